/*
 * Scrolls a row of ground tiles leftwards at game speed and answers gap and collision queries
 * against it. Columns added through placeTile are treated as gaps: draw skips them and
 * collidesWithCircle looks past them. offset is the screen x of column baseIndex; once it passes
 * -24 it resets and baseIndex moves on one column, and updateVisibleRange recomputes which listed
 * columns fall inside the window of visibleCount + 1 columns. load must run before reset, and
 * scrolling stops once column anchorTile - 1 has come in from the right edge.
 */
package com.solnefen.game;

import com.solnefen.graphics.AnimatedSprite;
import com.solnefen.graphics.MathUtil;
import java.util.ArrayList;

public final class TileGrid {
	/**
	 * Screen x of column baseIndex; it starts at the spacing and falls by game speed each frame.
	 */
	private float offset;
	private boolean edgeReached;
	private GameScreen gameScreen;
	private int anchorTile;
	/**
	 * Gap columns in the order placed; updateVisibleRange expects them ascending, since it stops
	 * at the first one past the window.
	 */
	private ArrayList<Integer> tileIndexes;
	private int baseIndex;
	private AnimatedSprite tileSprite;
	/**
	 * firstVisible and lastVisible are list positions of the first and last gap columns inside the
	 * window, or -1 when none are found; cachedFirst lets the next search resume from the last
	 * found position.
	 */
	private int firstVisible;
	private int lastVisible;
	private boolean running;
	private boolean needsRebuild;
	private int visibleCount;
	private int cachedFirst;

	/**
	 * Maps a screen x to a column. Example: spacing 24, offset 10, row height 48 and x 0 give
	 * ceil(14 / 48) - 1 = 0, which is column baseIndex.
	 */
	private int columnAt(float x) {
		return (int) Math.ceil((this.gameScreen.getSpacing() - this.offset + x) / GameScreen.getRowHeight()) - 1 + this.baseIndex;
	}

	private void updateVisibleRange() {
		// Find the range of tile positions within the visible column window
		this.cachedFirst = this.cachedFirst == -1 ? 0 : this.cachedFirst;
		for (int i = this.cachedFirst; i < this.tileIndexes.size(); i++) {
			if (this.isInRange(this.tileIndexes.get(i))) {
				this.cachedFirst = i;
				this.firstVisible = i;
				break;
			}
			// A listed column past the window ends the search with no visible gap, because in an
			// ascending list no later column can be inside.
			if (this.tileIndexes.get(i) > this.baseIndex + this.visibleCount) {
				this.firstVisible = -1;
				break;
			}
		}

		// No tiles or all tiles off screen
		this.lastVisible = this.firstVisible;
		if (this.firstVisible != -1) {
			// Extends the run while the following columns stay in range.
			for (int i = this.firstVisible + 1; i < this.tileIndexes.size(); i++) {
				if (!this.isInRange(this.tileIndexes.get(i))) {
					return;
				}
				this.lastVisible = i;
			}
		}
	}

	/**
	 * @param tile new tile idx, add to list.
	 */
	public final void placeTile(int tile) {
		this.tileIndexes.add(Integer.valueOf(tile));
	}

	/**
	 * Only columns in the visible run count as gaps; the loop stops before lastVisible, which the
	 * equality test above already covers.
	 */
	private boolean isGap(int tile) {
		if (this.firstVisible != -1) {
			if (tile == this.tileIndexes.get(this.firstVisible) || tile == this.tileIndexes.get(this.lastVisible)) {
				return true;
			}
			if (this.firstVisible != this.lastVisible) {
				for (int i = this.firstVisible; i < this.lastVisible; i++) {
					if (tile == this.tileIndexes.get(i)) {
						return true;
					}
				}
			}
		}
		return false;
	}

	public final void draw(loon.a.c.g g) {
		int i = this.baseIndex;
		// Walks one row height at a time across the screen plus the spacing, with the column index
		// i rising in step.
		for (float x = 0.0f; x < GameScreen.getInstance().getScreenWidth() + this.gameScreen.getSpacing(); x += GameScreen.getRowHeight()) {
			this.tileSprite.setY(GameScreen.getInstance().getBottomY() + this.gameScreen.getSpacing());
			if (this.running && !this.isGap(i)) {
				this.tileSprite.setX(this.offset + x);
				this.tileSprite.draw(g);
			}
			i++;
		}
	}

	public final boolean load() {
		// Columns needed to span the screen, plus one; e.g. width 480 and row height 48 give 10 +
		// 1 = 11.
		this.visibleCount = (int) Math.ceil(GameScreen.getInstance().getScreenWidth() / GameScreen.getRowHeight()) + 1;

		this.tileSprite = new AnimatedSprite();
		this.tileSprite.loadImage("block", false);
		this.tileSprite.loadImage("block", false);
		this.tileSprite.loadImage("block", false);
		this.tileSprite.setFrameDuration(1);
		this.tileSprite.setPlayMode(0);
		this.tileSprite.setVisible(false);
		this.tileSprite.setSize(GameScreen.getInstance().getRowHeight(), GameScreen.getInstance().getRowHeight());
		this.tileSprite.setY(GameScreen.getInstance().getBottomY() + this.gameScreen.getSpacing());

		// reset sets the sprite frame, so the sprite must exist before it runs.
		this.reset();
		return true;
	}

	public TileGrid() {
		this.tileIndexes = new ArrayList<>();
		this.gameScreen = GameScreen.getInstance();
	}

	public final boolean hasGapAt(float x) {
		return this.isGap(this.columnAt(x));
	}

	/**
	 * @return whether the circle intersects the first free tile at or after x
	 */
	public final boolean collidesWithCircle(float x, float y, float radius) {
		int tile;
		// Steps right past gap columns to the first solid one; that column's strip between bottom
		// Y and bottom Y plus the spacing is what gets tested.
		for (tile = this.columnAt(x); this.isGap(tile); tile++) {
		}
		float rectLeft = this.tileX(tile) - this.gameScreen.getSpacing();
		float rectRight = rectLeft + GameScreen.getRowHeight();
		float rectTop = this.gameScreen.getBottomY();
		float rectBottom = rectTop + this.gameScreen.getSpacing();
		return MathUtil.isCircleIntersectingRect(x, y, radius, rectLeft, rectRight, rectTop, rectBottom);
	}

	public final void setLength(int tile) {
		// Column marking the end of the level for the edge check in update.
		this.anchorTile = tile;
	}

	public final void update(int elapsedTime) {
		// Update tile position after grid setup
		if (this.needsRebuild) {
			// A rebuild flagged by reset runs on the next update, after the gaps have been placed.
			this.updateVisibleRange();
			this.needsRebuild = false;
		}

		// Scroll the grid
		if (GameScreen.getInstance().getGameState() != GameState.GameState_PlayFadeIn && GameScreen.getInstance().getGameState() != GameState.GameState_Tutorial && !this.edgeReached) {
			// Scrolling pauses during fade-in, the tutorial and once the edge is reached;
			// otherwise offset falls by game speed times elapsed seconds.
			this.offset -= this.gameScreen.getGameSpeedValue() * (elapsedTime / 1000.0f);

			// When column anchorTile - 1 plus the spacing lies inside the screen, the shift is
			// undone just far enough for it to meet the right edge exactly, and scrolling stops
			// for good.
			if (this.tileX(this.anchorTile - 1) + GameScreen.getInstance().getSpacing() < GameScreen.getInstance().getScreenWidth()) {
				this.edgeReached = true;
				GameScreen.getInstance().onEdgeReached();
				this.offset += GameScreen.getInstance().getScreenWidth() - (this.tileX(this.anchorTile - 1) + GameScreen.getInstance().getSpacing());
			}
			// Past -24 the offset returns to the spacing and the grid advances one column, which
			// moves the visible window and so the gap run.
			if (this.offset < -24.0f) {
				this.offset = this.gameScreen.getSpacing();
				this.baseIndex++;
				this.updateVisibleRange();
			}
		}
	}

	/**
	 * @param tile
	 * @return x
	 */
	public final float tileX(int tile) {
		// Example: baseIndex 5, tile 8, row height 48 and offset 10 give 3 * 48 + 10 = 154.
		return (tile -= this.baseIndex) * GameScreen.getRowHeight() + this.offset;
	}

	/**
	 * Reset list.
	 */
	public final void reset() {
		// Clears the gaps and edge state and scrolls back to column 0; the visible run is rebuilt
		// on the next update, and the tile frame follows the world index.
		running = true;
		edgeReached = false;
		anchorTile = 0;
		baseIndex = 0;
		offset = gameScreen.getSpacing();

		tileIndexes.clear();
		needsRebuild = true;
		firstVisible = -1;
		lastVisible = -1;
		cachedFirst = -1;

		this.tileSprite.setFrame(GameScreen.getInstance().getWorldIndex(), false);
	}

	public final boolean isInRange(int tile) {
		// Both ends are inclusive, so visibleCount + 1 columns are in range.
		return tile >= this.baseIndex && tile <= this.baseIndex + this.visibleCount;
	}

}
