/*
 * A sprite placed on the ground's tile grid in margin units. spawn records the sprite's column,
 * row offset, lift and width, and sizes its image and hit box. Each update then places it against
 * the ground tiles again, and marks it inactive while neither its first nor its last covered
 * column is in range.
 */
package com.solnefen.game;

public final class Obstacle extends BaseSprite {

	protected int column;
	protected int row;
	protected int lift;
	protected int width;

	public Obstacle() {
		super();
	}

	/**
	 * Offset, size and lift count in margins. Calls with the same column and size stack when one's
	 * lift equals the other's lift plus its height.
	 */
	public final void spawn(final int column, final int row, final int width, final int height, final int lift) {
		super.reset();
		this.column = column;
		this.row = row;
		this.lift = lift;
		this.width = width;
		super.setSize(width * GameScreen.getMargin(), height * GameScreen.getMargin());
		super.setHitBox(getWidth(), getHeight());
	}

	@Override
	public final boolean update(int delta) {
		if (!super.update(delta)) return false;

		TileGrid ground = world.getGround();
		// The last covered column is ceil((row + width) / 4) - 1 past column, so row 2 with width
		// 4 gives ceil(1.5) - 1 = 1.
		if (!ground.isInRange(column) && !ground.isInRange(((int) Math.ceil((row + width) * 0.25F) - 1) + column)) {
			active = false;
			return true;
		}
		active = true;
		// The y coordinate counts up from the world's bottom, and half the size is added so that
		// the sprite's centre is set, not its corner.
		float x = ground.tileX(column) - GameScreen.getSpacing() + (row * GameScreen.getMargin());
		float y = (lift * GameScreen.getMargin());
		super.setX(x + getHalfWidth());
		super.setY(world.getBottomY() - y - getHalfHeight());
		return true;
	}

	@Override
	public final boolean init() {
		createImage("obstacle");
		return true;
	}
}
