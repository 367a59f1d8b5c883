/*
 * Ground sprite that applies one SpeedChange to the world and shows an animation chosen by that
 * change. A caller places it with setTileIndex, picks the change with setSpeedChange and calls
 * applyChange, while update keeps it on its tile each frame.
 */
package com.solnefen.game;

public final class SpeedSprite extends BaseSprite {

	protected int tileIndex;
	/**
	 * Set by applyChange and cleared only by reset, so isActive stays false once the change has
	 * been applied.
	 */
	protected boolean changing;

	protected SpeedChange speedChange = SpeedChange.SpeedChange_UpStart;

	public SpeedSprite() {
	}

	@Override
	public final void reset() {
		super.reset();
		changing = false;
	}

	public final void setSpeedChange(SpeedChange speedChange) {
		this.speedChange = speedChange;

		if (this.speedChange == SpeedChange.SpeedChange_UpEnd
				|| this.speedChange == SpeedChange.SpeedChange_DownEnd) {
			// Both end events share animation 0, while 1 and 2 follow the order of the three
			// startAnimation calls in init.
			super.playAnimation(0);
		} else if (this.speedChange == SpeedChange.SpeedChange_UpStart) {
			super.playAnimation(1);
		} else if (this.speedChange == SpeedChange.SpeedChange_DownStart) {
			super.playAnimation(2);
		}
	}

	public final void setTileIndex(int index) {
		// Reset runs first so that a reused sprite loses the changing flag, but speedChange keeps
		// its last value.
		this.reset();

		tileIndex = index;
	}

	public final void applyChange() {
		changing = true;

		if (speedChange == SpeedChange.SpeedChange_UpStart) {
			world.beginSpeedUp();
			// Each end undoes its start by the same 96: a speed of 200 becomes 296 after UpStart
			// and returns to 200 after UpEnd.
			world.addGameSpeed(96.0f);
		} else if (speedChange == SpeedChange.SpeedChange_UpEnd) {
			world.endSpeedUp();
			world.addGameSpeed(-96.0f);
		} else if (speedChange == SpeedChange.SpeedChange_DownStart) {
			world.beginSlowDown();
			world.addGameSpeed(-96.0f);
		} else if (speedChange == SpeedChange.SpeedChange_DownEnd) {
			world.endSlowDown();
			world.addGameSpeed(96.0f);
		}
	}

	@Override
	public final boolean isActive() {
		return super.isActive() && !changing;
	}

	@Override
	public final boolean update(int elapsedTime) {
		if (!super.update(elapsedTime)) {
			return false;
		}

		TileGrid ground = world.getGround();
		if (ground.isInRange(tileIndex)) {
			active = true;
			super.setX(ground.tileX(tileIndex));
			super.setY(world.getBottomY() - super.getHalfHeight());
		} else {
			active = false;
		}

		return true;
	}

	@Override
	public final boolean init() {
		createAnimation(1, 0, true);

		startAnimation("speed_normal");
		startAnimation("speed_up");
		startAnimation("speed_down");

		super.setSize(96.0f, 96.0f);
		// From the 96 by 96 size this gives a hit box 48 wide and 960 tall, ten times the drawn
		// height.
		super.setHitBox(super.getWidth() * 0.5f, super.getHeight() * 10.0f);

		return true;
	}
}
