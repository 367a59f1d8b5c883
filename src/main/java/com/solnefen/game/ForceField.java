/*
 * Pulsing barrier spanning count tiles on the ground. update places it the way BouncePad is
 * placed, with thickness as its lift, deactivates it out of range and fades its alpha between 0.3
 * and 1. draw repeats the sprite once per tile, and activate makes it exitable and shows animation
 * frame 1.
 */
package com.solnefen.game;

public final class ForceField extends BaseSprite {

	protected int row;
	protected int column;
	protected int count;
	protected int thickness;
	protected boolean exitable;
	protected float pulseDirection;

	public final float getFieldHeight() {
		return getHalfHeight() + (thickness * GameScreen.getMargin());
	}

	public ForceField() {
		super();
	}

	/**
	 * The sprite must already exist, for example from init, or setAlpha throws. reset also
	 * clears exitable.
	 */
	public final void setup(final int column, final int row, final int count, final int thickness) {
		reset();
		this.column = column;
		this.row = row;
		this.count = count;
		this.thickness = thickness;
		super.setSize(count * GameScreen.getRowHeight(), GameScreen.getRowHeight());
		super.setHitBox(getWidth(), getHeight() * 0.5F);
		pulseDirection = -1;
		sprite.setAlpha(1.0F);
		super.playAnimation(0);
	}

	@Override
	public final boolean update(int delta) {
		if (!super.update(delta)) return false;
		TileGrid ground = world.getGround();
		// Same range test as BouncePad: the first cell and the last cell spanned by count.
		if (!ground.isInRange(column)
				&& !ground.isInRange(((int) Math.ceil((row + (count * 4)) * 0.25F) - 1) + column)) {
			active = false;
			return true;
		} else {
			active = true;
		}
		float x = ground.tileX(column) - GameScreen.getSpacing() + (row * GameScreen.getMargin());
		float y = (thickness * GameScreen.getMargin());
		super.setX(x + getHalfWidth());
		super.setY(world.getBottomY() - y - getHalfHeight());
		// Alpha moves 4 units per second in pulseDirection and reverses at the limits: from 1.0 at
		// 0.05 s per frame it drops to 0.8, and going from 1.0 to 0.3 takes 0.175 s.
		float alpha = sprite.getAlpha() + (pulseDirection * deltaSeconds) * 4;
		if (alpha >= 1.0F) {
			pulseDirection = -1;
			alpha = 1.0F;
		} else if (alpha <= 0.3F) {
			pulseDirection = 1;
			alpha = 0.3F;
		}
		sprite.setAlpha(alpha);
		return true;
	}

	public final void activate(final int column, final int row, final int count, final int thickness) {
		// setup clears exitable and shows frame 0, so both are set again after it.
		setup(column, row, count, thickness);
		exitable = true;
		super.playAnimation(1);
	}

	public final boolean isExitable() {
		return exitable;
	}

	@Override
	public final boolean init() {
		// Both images are loaded into the one animated sprite made here.
		createAnimation(1, 0, true);
		startAnimation("forcefield");
		startAnimation("forcefield_exitable");
		return true;
	}

	@Override
	public final void reset() {
		super.reset();
		exitable = false;
	}

	@Override
	public final void draw(final loon.a.c.g g) {
		if (!active) return;
		float left = super.getX() - super.getHalfWidth();
		float tileWidth = GameScreen.getRowHeight();

		// draw one tile per cell, then restore the full size
		super.setSize(tileWidth, GameScreen.getRowHeight());
		for (int offset = 0; offset < count; offset++) {
			super.setX((left + super.getHalfWidth()) + (offset * super.getWidth()));
			sprite.draw(g);
		}
		super.setSize(count * GameScreen.getRowHeight(), GameScreen.getRowHeight());
		super.setX(left + super.getHalfWidth());
	}
}
