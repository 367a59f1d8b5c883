/*
 * Pad sprite pinned to the scrolling ground. setup fixes its column, row offset and lift, and each
 * update works out its screen position from the ground tile or deactivates it once its cells are
 * out of range. collidesWith tests a point against its width and the side chosen by direction.
 */
package com.solnefen.game;

public final class BouncePad extends BaseSprite {

	protected int column;
	protected int row;
	protected int thickness;
	protected int lift;
	protected BounceDirection direction;

	public final float getBounceHeight() {
		return getHalfHeight() + (lift * GameScreen.getMargin());
	}

	public BouncePad() {
		super();
		this.direction = BounceDirection.Bounce_Up;
	}

	public final void setup(final int column, final int row, final int lift) {
		super.reset();
		this.column = column;
		this.row = row;
		this.thickness = 2;
		this.lift = lift;
		// Always two row heights wide, with a hit box of full width but half the height.
		super.setSize(thickness * GameScreen.getRowHeight(), GameScreen.getRowHeight());
		super.setHitBox(getWidth(), getHeight() * 0.5F);
	}

	public final void setDirection(final BounceDirection direction) {
		this.direction = direction;
	}

	@Override
	public final boolean update(int delta) {
		if (!super.update(delta)) return false;

		TileGrid ground = world.getGround();
		// Deactivates when neither the first nor the last covered cell is in range. With row 0 and
		// thickness 2, ceil(8 * 0.25) - 1 = 1, so column and column + 1 are checked.
		if (!ground.isInRange(column)
				&& !ground.isInRange(((int) Math.ceil((row + (thickness * 4)) * 0.25F) - 1) + column)) {
			active = false;
			return true;
		}
		active = true;
		float x = ground.tileX(column) - GameScreen.getSpacing() + (row * GameScreen.getMargin());
		float y = (lift * GameScreen.getMargin());
		// x is the left edge, so half the width is added to store the center, and y puts the pad's
		// bottom lift margins above the world's bottom.
		super.setX(x + getHalfWidth());
		super.setY(world.getBottomY() - y - getHalfHeight());
		return true;
	}

	public final boolean collidesWith(final Point point) {
		float x = point.getX();
		float y = point.getY();

		// Horizontal bounds are inclusive. Bounce_Up accepts points at or above the center y and
		// Bounce_Down points at or below it.
		if (x < super.getX() - getHalfWidth())
			return false;
		else if (x > super.getX() + getHalfWidth())
			return false;
		else if (direction == BounceDirection.Bounce_Up)
			return y > super.getY() ? false : true;
		else if (direction == BounceDirection.Bounce_Down)
			return y < super.getY() ? false : true;
		return true;
	}

	@Override
	public final boolean init() {
		createAnimation(1, 0, true);
		startAnimation("bounce_pad");
		return true;
	}

	@Override
	public final void reset() {
		super.reset();
	}
}
