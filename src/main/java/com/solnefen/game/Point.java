/*
 * Drives the player cat sprite as a state machine over CatState: update reads the current state
 * each frame and moves the sprite, while collide, bounce, enterForceField, startFalling and the
 * world's touch flags switch states. Jump and bounce heights follow a sine arc whose progress
 * advances with game speed, and during falls, jumps and bounces each height above ground is also
 * written to the world's ground offset. setState swaps between the running and idle animations,
 * force fields and bounces change the world's game speed, and init must run before resetCat
 * because setState reads the animations init creates.
 */
package com.solnefen.game;

import com.solnefen.graphics.AnimatedSprite;
import com.solnefen.graphics.MathUtil;

public final class Point extends BaseSprite {
	/**
	 * baseEmotion is the mood chosen by resetCat from the attempt count and restored when a boost
	 * or bounce ends; emotion is the one currently played.
	 */
	private Emotion baseEmotion = Emotion.Emotion_Standard,
			emotion = Emotion.Emotion_Standard;
	/**
	 * Pad passed to the latest bounce call, readable through getBouncePad and cleared only by
	 * resetCat.
	 */
	private BouncePad bouncePad;
	/**
	 * attemptsThisRun rises by one on each resetCat and is zeroed by reset and resetAttempts;
	 * onRetry counts into retryCount and copies attemptsThisRun into lastAttempts, and both feed
	 * the happy-start roll in resetCat.
	 */
	private int lastAttempts,
			attemptsThisRun,
			retryCount;
	/**
	 * Arc progress and durations share the units of game speed times seconds, so a faster world
	 * finishes a jump or bounce sooner in real time; the jump and bounce constants are set in
	 * init.
	 */
	private float arcDuration,
			arcHeight,
			arcElapsed,
			bounceBaseY,
			bounceDecay,
			smallJumpDuration,
			smallJumpHeight,
			bigJumpDuration,
			bigJumpHeight,
			smallBounceHeight,
			smallBounceDuration,
			bigBounceHeight,
			bigBounceDuration;
	/**
	 * rising marks the upward half of a bounce, fieldExitable whether the current force field lets
	 * a touch release the cat, and boosted whether a speed boost is active.
	 */
	private boolean rising,
			autoRun,
			fieldExitable,
			boosted;
	/**
	 * bobSpeed is both the bob amplitude and its rate factor; bobDirection is the sign of the next
	 * bob step.
	 */
	private float bobSpeed = 3f,
			bobDirection;
	/**
	 * Divisor that turns a height above ground into the world's ground offset before
	 * GameScreen.getGroundScale is applied.
	 */
	private float pixelScale;
	private ForceField forceField;
	private AnimatedSprite currentAnim,
			runAnim,
			idleAnim;
	private CatState state = CatState.State_None;

	@Override
	public final void draw(loon.a.c.g g) {
		// The current animation is drawn before the base sprite, so the base drawing lands on top
		// of it.
		if (this.currentAnim != null) {
			this.currentAnim.draw(g);
		}
		super.draw(g);
	}

	/**
	 * Ends the upward half of a bounce once: clearing rising makes later calls do nothing until
	 * bounce sets it again. It restores the high-speed look if a boost is running, else the base
	 * emotion, and adds one row height to the world's game speed.
	 */
	private void finishBounce() {
		if (this.rising) {
			this.rising = false;
			if (this.boosted) {
				this.setEmotion(Emotion.Emotion_HiSpeed);
			} else {
				this.setEmotion(this.baseEmotion);
			}
			this.world.addGameSpeed(GameScreen.getRowHeight());
		}
	}

	@Override
	public final boolean update(int elapsedTime) {
		// A false result from the base update skips all cat logic for this frame and is passed on.
		if (!super.update(elapsedTime)) {
			return false;
		} else {
			if (this.isMoving()) {
				// While running, a left touch starts a small jump and a right touch a big one; if
				// both are set, left wins, and only the opposite flag is cleared.
				if (this.world.isTouchLeft()) {
					this.setState(CatState.State_JumpSmall);
					this.arcElapsed = 0.0f;
					this.arcDuration = this.smallJumpDuration;
					this.arcHeight = this.smallJumpHeight;
					this.world.clearRightFlag();
					GameScreen.playSmallJumpSound();
				} else if (this.world.isTouchRight()) {
					this.setState(CatState.State_JumpBig);
					this.arcElapsed = 0.0f;
					this.arcDuration = this.bigJumpDuration;
					this.arcHeight = this.bigJumpHeight;
					this.world.clearLeftFlag();
					GameScreen.playBigJumpSound();
				}
			} else if (this.isFallingOut()) {
				// Falling out only sinks the sprite by game speed per second; no landing check or
				// ground offset is applied.
				super.setY(super.getY() + this.world.getGameSpeedValue() * deltaSeconds);
			} else if (this.state == CatState.State_Falling || this.isCollided()) {
				// A collided cat drops at twice the falling rate.
				float dropFactor = 1.0f;
				if (this.isCollided()) {
					dropFactor = 2.0f;
				}
				// Gap left under the cat after this frame's drop. Example: bottom Y 400, Y 350,
				// half height 20, speed 200, 0.05 s and factor 1 give 400 - 370 - 10 = 20, so the
				// cat keeps falling and is placed at Y 360.
				float gap = this.world.getBottomY() - (super.getY() + super.getHalfHeight()) - dropFactor * (this.world.getGameSpeedValue() * deltaSeconds);
				if (gap <= 0.0f) {
					// On reaching ground a collided cat fails the level while a falling one
					// resumes running; either way it snaps to the ground line with no ground
					// offset.
					if (this.isCollided()) {
						this.world.levelFailed();
						this.setState(CatState.State_LevelFailed);
					} else {
						this.setState(CatState.State_Move);
					}
					this.world.setGroundOffset(0.0f);
					GameScreen.onLanded();
					super.setY(this.world.getBottomY() - super.getHalfHeight());
					return true;
				}
				float groundOffset = gap / this.pixelScale * GameScreen.getGroundScale();
				this.world.setGroundOffset(groundOffset);
				super.setY(this.world.getBottomY() - super.getHalfHeight() - gap);
			} else if (this.isJumping()) {
				// Progress advances by game speed, and the jump ends as soon as it reaches
				// arcDuration, snapping the cat back to the ground.
				this.arcElapsed += this.world.getGameSpeedValue() * deltaSeconds;
				if (this.arcElapsed >= this.arcDuration) {
					this.setState(CatState.State_Move);
					GameScreen.onLanded();
					this.world.setGroundOffset(0.0f);
					super.setY(this.world.getBottomY() - super.getHalfHeight());
					return true;
				}
				// 0~180
				float angle = 180f - (this.arcElapsed / this.arcDuration) * 180f;
				// 0.017453292 turns degrees into radians; the sine rises from 0 to 1 and back, so
				// for a small jump (duration 288, height 144) arcElapsed 144 gives angle 90 and
				// the full 144 above ground.
				float offset = (float) Math.sin(angle * 0.017453292f) * this.arcHeight;
				float groundOffset = offset / this.pixelScale * GameScreen.getGroundScale();
				this.world.setGroundOffset(groundOffset);
				super.setY(this.world.getBottomY() - super.getHalfHeight() - offset);
				// The sprite turns through one full 360-degree spin over the arc.
				super.setAngle(this.arcElapsed / this.arcDuration * 360f);
			} else if (this.isInForceField() && this.fieldExitable) {
				// Only an exitable field responds to touch: either side starts a fall and both
				// flags are cleared; in a non-exitable field the cat stays put until another call
				// changes its state.
				if (this.world.isTouchLeft() || this.world.isTouchRight()) {
					this.startFalling();
					this.world.clearRightFlag();
					this.world.clearLeftFlag();
				}
			} else if (this.isBouncing()) {
				this.arcElapsed += this.world.getGameSpeedValue() * deltaSeconds;
				float verticalOffset;
				if (this.rising) {
					// 0~180
					float angle = 180f - (this.arcElapsed / this.arcDuration) * 180f;
					// The rising half starts from bounceBaseY, the pad's bounce height plus its
					// half height, and adds the sine arc on top.
					verticalOffset = this.bounceBaseY + (float) Math.sin(0.017453292f * angle) * this.arcHeight;

					// Once the angle drops under 90 degrees the peak is passed: finishBounce
					// clears rising and the descent starts with a decay factor of 1.
					if (angle < 90f) {
						this.finishBounce();
						this.bounceDecay = 1.0f;
					}
				} else {
					// The descent measures the current height from the sprite's Y and lowers it by
					// game speed times seconds times bounceDecay.
					verticalOffset = this.world.getBottomY() - (super.getY() + super.getHalfHeight()) - this.world.getGameSpeedValue() * deltaSeconds * this.bounceDecay;
					if (verticalOffset <= 0.0f) {
						this.setState(CatState.State_Move);
						GameScreen.onLanded();
						this.world.setGroundOffset(0.0f);
						super.setY(this.world.getBottomY() - super.getHalfHeight());
						return true;
					}
					// bounceDecay grows each frame, so the drop speeds up; at speed 200 and 0.05 s
					// it gains 0.1 per frame, giving steps of 10, 11, 12 units.
					this.bounceDecay += this.world.getGameSpeedValue() * deltaSeconds * 0.01f;
				}

				// Example: a height of 144 becomes 144 / 384 = 0.375 before the ground scale is
				// applied.
				float groundOffset = verticalOffset / this.pixelScale * GameScreen.getGroundScale();
				this.world.setGroundOffset(groundOffset);
				super.setY(this.world.getBottomY() - super.getHalfHeight() - verticalOffset);
			}

			// Auto-run moves the cat forward at game speed in every state except Collided and
			// LevelFailed.
			if (this.autoRun && !this.isCollided() && !this.isLevelFailed()) {
				super.setX(super.getX() + this.world.getGameSpeedValue() * deltaSeconds);
			}

			// bobbing animation
			if (this.state == CatState.State_Idle || this.isMoving() || (this.autoRun && !this.isJumping() && !this.isCollided() && !this.isLevelFailed())) {
				// The bob offset moves bobSpeed times 20 per second and reverses at plus or minus
				// bobSpeed; with bobSpeed 3 it travels 60 per second, so a full sweep of 6 takes
				// 0.1 s.
				float offset = super.getOffsetY() + this.bobDirection * this.bobSpeed * deltaSeconds * 20f;
				if (offset >= this.bobSpeed) {
					offset = this.bobSpeed;
					this.bobDirection = -1.0f;
				} else if (offset <= -this.bobSpeed) {
					offset = -this.bobSpeed;
					this.bobDirection = 1.0f;
				}
				super.setOffsetY(offset);
			}
			// The active animation advances by the base frame time and follows the sprite's
			// position and angle, since draw renders it separately.
			if (this.currentAnim != null) {
				this.currentAnim.update(this.frameMillis);
				this.currentAnim.setX(super.getX());
				this.currentAnim.setY(super.getY());
				this.currentAnim.setRotation(super.getAngle());
			}
			return true;
		}
	}

	public final boolean isBouncing() {
		return this.state == CatState.State_Bounce;
	}

	private boolean isJumping() {
		return this.state == CatState.State_JumpSmall || this.state == CatState.State_JumpBig;
	}

	public final boolean isCollided() {
		return this.state == CatState.State_Collided;
	}

	public final boolean isFallingOut() {
		return this.state == CatState.State_FallingOut;
	}

	public final boolean isInForceField() {
		return this.state == CatState.State_InForceField;
	}

	public final boolean isLevelFailed() {
		return this.state == CatState.State_LevelFailed;
	}

	public final boolean isMoving() {
		return this.state == CatState.State_Move;
	}

	public static void releaseStatic() {}

	public final boolean isAutoRun() {
		return this.autoRun;
	}

	/**
	 * Records how many resets the finished run took, for the happy-start roll in resetCat.
	 */
	public final void onRetry() {
		retryCount++;
		lastAttempts = attemptsThisRun;
	}

	public final void resetCat() {
		super.reset();
		this.attemptsThisRun++;

		// Attempts 1 to 3 start Standard, 4 to 6 Beated, and 7 or more Tired.
		if (this.attemptsThisRun <= 3) {
			this.baseEmotion = Emotion.Emotion_Standard;

			// Small chance of randomly starting in a happy emotion.
			// more likely based on the number of previous retries
			if (this.attemptsThisRun == 1 && this.lastAttempts < 3) {
				// Example: retryCount 3 gives 25 + 15 = 40, and from retryCount 7 the chance is
				// capped at 60; the roll only happens on the first attempt when the previous run
				// needed fewer than 3.
				int chance = this.retryCount * 5 + 25;

				if (chance > 60) {
					chance = 60;
				}
				if (MathUtil.randomPercent() < chance) {
					this.baseEmotion = Emotion.Emotion_Happy;
				}
			}
		} else if (this.attemptsThisRun <= 6) {
			this.baseEmotion = Emotion.Emotion_Beated;
		} else {
			this.baseEmotion = Emotion.Emotion_Tired;
		}
		// The state is set to None directly so that the setState(Idle) below always sees a change
		// and reloads the idle animation, since setState ignores a repeated state.
		this.state = CatState.State_None;
		this.active = true;
		this.autoRun = false;
		this.bobDirection = -1.0f;
		super.setAngle(0.0f);
		super.setOffsetY(0.0f);
		this.currentAnim = null;
		this.boosted = false;
		this.fieldExitable = false;
		this.forceField = null;
		this.rising = false;
		this.bouncePad = null;
		// setState reads idleAnim, so init must have run before the first resetCat.
		this.setState(CatState.State_Idle);
		this.setEmotion(this.baseEmotion);
		// Puts the cat on the ground line, one half height above bottom Y.
		super.moveToLane(this.world.getBottomY() - super.getHalfHeight());
	}

	public static void initStatic() {}

	/**
	 * Does nothing when the state is unchanged; otherwise it picks the animation and frame for the
	 * new state, then runs exit handling for the old one.
	 */
	private void setState(CatState newState) {
		if (this.state != newState) {
			CatState oldState = this.state;
			AnimatedSprite previousAnim = this.currentAnim;
			this.state = newState;

			// Show the right sprites for each state
			if (this.state == CatState.State_Idle || this.state == CatState.State_Falling || this.state == CatState.State_FallingOut) {
				this.currentAnim = this.idleAnim;
				this.currentAnim.setFrame(0, false);
			} else if (this.state == CatState.State_Move) {
				this.currentAnim = this.runAnim;
				this.currentAnim.reset();
				this.currentAnim.play();

				// Landing from a jump or fall starts the bob at its top, heading down.
				switch (oldState) {
				case State_JumpSmall:
				case State_JumpBig:
				case State_Falling:
					// Animate bobbing
					this.bobDirection = -1.0f;
					super.setOffsetY(this.bobSpeed);
					break;
				default:
					break;
				}
			} else if (this.state == CatState.State_JumpSmall || this.state == CatState.State_JumpBig || this.state == CatState.State_Bounce) {
				this.currentAnim = this.idleAnim;
				this.currentAnim.setFrame(1, false);
				super.setOffsetY(0.0f);
				if (this.state == CatState.State_Bounce) {
					super.setAngle(0.0f);
				}
			} else if (this.state == CatState.State_InForceField) {
				this.currentAnim = this.idleAnim;
				this.currentAnim.setFrame(2, false);
				super.setAngle(0.0f);
			} else if (this.state == CatState.State_Collided) {
				this.currentAnim = this.idleAnim;
				this.currentAnim.setFrame(0, false);
				super.setAngle(0.0f);
				super.setOffsetY(0.0f);
			} else if (this.state == CatState.State_LevelFailed) {
				this.currentAnim = this.idleAnim;
				this.currentAnim.setFrame(0, false);
				super.setOffsetY(this.bobSpeed);
			}
			// Exit handling: a finished jump clears the spin, leaving Falling drops the force
			// field reference, and leaving Bounce calls finishBounce, which only acts if the cat
			// was still rising.
			switch (oldState) {
			case State_JumpSmall:
			case State_JumpBig:
				// Clear rotation to angle 0 after jumps.
				super.setAngle(0.0f);
				break;
			case State_Falling:
				this.forceField = null;
				break;
			case State_Bounce:
				this.finishBounce();
				break;
			default:
				break;
			}
			// When the animation changes, the new one starts at the old one's position rather than
			// wherever it was last left.
			if (previousAnim != this.currentAnim && previousAnim != null && this.currentAnim != null) {
				this.currentAnim.setPosition(previousAnim.getX(), previousAnim.getY());
			}
		}
	}

	@Override
	public final boolean init() {
		// Builds both animations as squares one row height wide: a six-frame run cycle at 300 per
		// frame and a single-frame idle animation.
		super.stop();
		this.runAnim = new AnimatedSprite();
		this.runAnim.setVisible(true);
		this.runAnim.setSize(GameScreen.getRowHeight(), GameScreen.getRowHeight());
		this.runAnim.setFrameDuration(300);
		this.runAnim.setPlayMode(1);
		this.runAnim.loadImage("lovelycat_running01", false);
		this.runAnim.loadImage("lovelycat_running02", false);
		this.runAnim.loadImage("lovelycat_running03", false);
		this.runAnim.loadImage("lovelycat_running04", false);
		this.runAnim.loadImage("lovelycat_running05", false);
		this.runAnim.loadImage("lovelycat_running06", false);
		this.runAnim.play();
		this.idleAnim = new AnimatedSprite();
		this.idleAnim.setVisible(true);
		this.idleAnim.setSize(GameScreen.getRowHeight(), GameScreen.getRowHeight());
		this.idleAnim.setFrameDuration(1);
		this.idleAnim.setPlayMode(0);
		this.idleAnim.loadImage("lovelycat_running06", false);
		this.idleAnim.play();

		super.setSize(GameScreen.getRowHeight(), GameScreen.getRowHeight());
		// Set the sprite hit area
		super.setHitBox(super.getWidth() * 0.95f, super.getHeight() * 0.95f);

		// Big jumps are 1.5 times small ones in both height and duration; bounce chooses between
		// the separate bounce heights and durations.
		this.pixelScale = 384.0f;
		this.smallJumpHeight = 144.0f;
		this.smallJumpDuration = 288.0f;
		this.bigJumpHeight = 216.0f;
		this.bigJumpDuration = 432.0f;
		this.smallBounceHeight = 144.0f;
		this.smallBounceDuration = 360.0f;
		this.bigBounceHeight = 192.0f;
		this.bigBounceDuration = 480.0f;
		this.arcDuration = 0.0f;

		// reset zeroes the attempt count and calls resetCat, so a fresh cat starts on attempt 1.
		this.reset();
		return true;
	}

	@Override
	public final void reset() {
		// Starting from zero makes the next resetCat count as attempt 1, the only attempt that can
		// roll a happy start.
		this.attemptsThisRun = 0;
		this.resetCat();
	}

	/**
	 * Skin 0 matches the frames loaded in init, so setSkin(0) on a fresh cat does nothing; any
	 * other value is stored even when no case matches, leaving the frames unchanged.
	 */
	int skin = 0;

	public final void setSkin(int newSkin) {
		if (skin != newSkin) {
			skin = newSkin;
			switch (newSkin) {
			case 0:
				runAnim.clearFrames();
				// Loads the six run frames numbered 01 to 06 in order.
				for (int i = 1; i < 7; i++) {
					runAnim.loadImage("lovelycat_running0" + i, false);
				}
				idleAnim.clearFrames();
				idleAnim.loadImage("lovelycat_running06", false);
				break;
			case 1:
				runAnim.clearFrames();
				for (int i = 1; i < 7; i++) {
					runAnim.loadImage("magiccat0" + i, false);
				}
				idleAnim.clearFrames();
				idleAnim.loadImage("magiccat06", false);
				break;
			case 2:
				runAnim.clearFrames();
				for (int i = 1; i < 7; i++) {
					runAnim.loadImage("colorcat0" + i, false);
				}
				idleAnim.clearFrames();
				idleAnim.loadImage("colorcat06", false);
				break;
			default:
				break;
			}
		}
	}

	/**
	 * boosted is also read by finishBounce, so a bounce ending during a boost keeps the high-speed
	 * look.
	 */
	public final void startSpeedBoost() {
		this.boosted = true;
		this.setEmotion(Emotion.Emotion_HiSpeed);
	}

	/**
	 * The emotion's ordinal selects which base-sprite animation plays.
	 */
	private void setEmotion(Emotion emotion) {
		this.emotion = emotion;
		super.playAnimation(this.emotion.getIndex());
	}

	/**
	 * Takes back the speed enterForceField added: 96 when fieldExitable is set, 192 otherwise;
	 * fieldExitable keeps the last field's value until resetCat clears it.
	 */
	public final void startFalling() {
		this.setState(CatState.State_Falling);

		if (this.fieldExitable) {
			this.world.addGameSpeed(-96.0f);
		} else {
			this.world.addGameSpeed(-192.0f);
		}
	}

	public final void startRunning() {
		this.setState(CatState.State_Move);
	}

	public final void stopSpeedBoost() {
		this.boosted = false;
		this.setEmotion(this.baseEmotion);
	}

	/**
	 * In update a collided cat falls at double rate and fails the level on reaching the ground.
	 */
	public final void collide() {
		this.setState(CatState.State_Collided);
		this.setEmotion(Emotion.Emotion_Collided);
	}

	/**
	 * Arc size depends on the state before the bounce, so it is read before setState: a big jump
	 * leads to the big bounce (480, 192), anything else to the small one (360, 144); the world
	 * then slows by 48.
	 */
	public final void bounce(BouncePad newBouncePad) {
		this.bouncePad = newBouncePad;
		this.rising = true;
		if (this.state == CatState.State_JumpBig) {
			this.arcElapsed = 0.0f;
			this.arcDuration = this.bigBounceDuration;
			this.arcHeight = this.bigBounceHeight;
		} else {
			this.arcElapsed = 0.0f;
			this.arcDuration = this.smallBounceDuration;
			this.arcHeight = this.smallBounceHeight;
		}
		this.bounceBaseY = newBouncePad.getBounceHeight() + newBouncePad.getHalfHeight();

		this.setState(CatState.State_Bounce);
		this.setEmotion(Emotion.Emotion_Bounce);
		this.world.addGameSpeed(-48.0f);
	}

	public final void enableAutoRun() {
		this.autoRun = true;
	}

	/**
	 * The cat is held at the field height above bottom Y; an exitable field adds 96 to game speed
	 * and any other adds 192, matching what startFalling subtracts.
	 */
	public final void enterForceField(ForceField newForceField) {
		this.setState(CatState.State_InForceField);
		super.setY(this.world.getBottomY() - newForceField.getFieldHeight());
		if (newForceField.isExitable()) {
			this.fieldExitable = true;
			this.world.addGameSpeed(96.0f);
		} else {
			this.fieldExitable = false;
			this.world.addGameSpeed(192.0f);
		}
		this.forceField = newForceField;
	}

	public final void startFallingOut() {
		this.setState(CatState.State_FallingOut);
	}

	/**
	 * Set by enterForceField, and cleared on leaving Falling and in resetCat.
	 */
	public final ForceField getForceField() {
		return this.forceField;
	}

	/**
	 * The next resetCat then counts as attempt 1.
	 */
	public final void resetAttempts() {
		this.attemptsThisRun = 0;
	}

	public final BouncePad getBouncePad() {
		return this.bouncePad;
	}
}
