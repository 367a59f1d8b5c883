/*
 * Collectible star placed by tile and row. launch counts it through world.collectStar, and from
 * then on update fades, grows and lifts the star until it is gone.
 */
package com.solnefen.game;

public final class StarSprite extends BaseSprite {

	protected int tileIndex;

	protected int row;

	protected boolean launched;

	protected float riseOffset;

	
	public StarSprite() {
	}

	@Override
	public final void reset() {
		super.reset();
		launched = false;
		spinSpeed = -200;
		riseOffset = 0;

		sprite.setAlpha(1.0f);
		
		// Sizes the star to one row height, which replaces the 40 by 39 set in init.
		super.setSize(GameScreen.getRowHeight(), GameScreen.getRowHeight());		
	}

	public final void setup(int index, int row) {
		this.reset();

		tileIndex = index;
		this.row = row;
	}

	public final void launch() {
		launched = true;

		world.collectStar();
	}

	@Override
	public final boolean isActive() {
		return super.isActive() && !launched;
	}

	@Override
	public final boolean update(int elapsedTime) {
		if (!super.update(elapsedTime)) {
			return false;
		}

		TileGrid ground = world.getGround();
		if (ground.isInRange(tileIndex)) {
			active = true;
			if (launched) {
				// Alpha falls by 3 per second, so from 1.0 the fade ends in about a third of a
				// second. At zero update returns false, the same result it gives when super.update
				// fails.
				float alpha = sprite.getAlpha() - deltaSeconds * 3.0f;
				if (alpha <= 0.0f) {
					return false;
				}

				sprite.setAlpha(alpha);
				float scaleFactor = deltaSeconds * 3.0f * GameScreen.getRowHeight();
				
				super.setSize(super.getWidth() + scaleFactor, super.getHeight() + scaleFactor);		

				// Growth is 3 row heights per second and the rise is twice that. With a row height
				// of 50 and deltaSeconds of 0.1, alpha drops 0.3, size grows 15 and riseOffset
				// gains 30.
				riseOffset += deltaSeconds * 3.0f * GameScreen.getRowHeight() * 2.0f;
			}

			// Row 0 sits one spacing above world.getBottomY(), and each row adds one row height.
			float height = row * GameScreen.getRowHeight()
					+ GameScreen.getSpacing();
			super.setX(ground.tileX(tileIndex));
			super.setY(world.getBottomY() - height
					- this.riseOffset);
		} else {
			active = false;
		}

		return true;
	}

	@Override
	public final boolean init() {		
		createImage("star");

		super.setSize(40, 39);
		super.setHitBox(super.getWidth() * 0.9f, super.getHeight() * 0.9f);
		
		return true;
	}
}
