/*
 * Plays a sequence of frame textures on top of Sprite, keyed by index in load order. Each of
 * loadImageFile, loadImage and setTexture appends one frame and its name, and the first frame
 * loaded becomes the current texture. update advances the frame once elapsed time reaches the
 * per-frame share of frameDuration and applies the play mode's rule at either end. setFrame swaps
 * the current texture. Names are kept so reloadTexture and loadJpgFrames can rebuild frames after
 * release or clearTexture empties them.
 */
package com.solnefen.graphics;

import java.util.HashMap;

import loon.b.c.c.v;

public final class AnimatedSprite extends Sprite {
	private String extension;
	/**
	 * Mode 0 never advances, 1 wraps to frame 0 forever, 2 stops on the last frame, 3 bounces
	 * between the ends forever, and 4 bounces for one round trip, after which isCycleDone stops
	 * updates.
	 */
	private int playMode;
	private boolean forward;
	private int frameIndex;
	private HashMap<Integer, String> frameNames;
	private HashMap<Integer, v> frames;
	private boolean playing;
	private int frameDuration;
	private int elapsed;
	private int frameCount;
	private int cycles;

	public AnimatedSprite() {
		extension = ".png";
		playMode = 1;
		forward = true;
		// Starting at -1 means the first forward step lands on frame 0.
		frameIndex = -1;
		frameNames = new HashMap<>();
		frames = new HashMap<>();
	}

	@Override
	public final void update(int deltaTime) {
		super.update(deltaTime);
		if (!isCycleDone() && playing) {
			elapsed += (short) deltaTime;
			// frameDuration covers the whole cycle and is split by integer division, so 400 over 4
			// frames advances every 100 deltaTime units. elapsed is zeroed through setFrame, so
			// leftover time is dropped.
			if (playMode != 0 && elapsed >= frameDuration / frameCount) {
				if (forward) {
					frameIndex++;
				} else {
					frameIndex--;
				}
				if (frameIndex >= frameCount) {
					// With 4 frames, index 4 becomes 2 and the walk reverses, so the end frame is
					// not shown twice.
					if (playMode == 3 || playMode == 4) {
						forward = false;
						frameIndex = (short) (frameCount - 2);
					} else if (playMode == 2) {
						frameIndex = (short) (frameCount - 1);
					} else {
						frameIndex = (short) 0;
					}
					if (playMode != 3 && playMode != 4) {
						cycles++;
					}
				} else if (frameIndex < 0) {
					// Below 0 happens when reversing: -1 becomes 1, skipping a repeat of frame 0,
					// and only here does a bouncing mode count a cycle.
					forward = true;
					frameIndex = (short) 1;
					if (playMode == 3 || playMode == 4) {
						cycles++;
					}
				}
				setFrame(frameIndex, true);
			}
		}
	}

	public final void setFrame(int index, boolean resetElapsed) {
		// Out-of-range indexes change nothing. The texture may be null after release or
		// clearTexture.
		if (index < 0 || index >= frameCount) {
			return;
		}
		frameIndex = index;
		if (resetElapsed) {
			elapsed = 0;
		}
		int i = frameIndex;
		texture = i >= 0 && i < frameCount ? frames
				.get(Integer.valueOf(i)) : null;
	}

	public final void setFrameByName(String frame) {
		for (int i = 0; i < frameCount; i++) {
			// The first frame whose name matches is shown, and elapsed is kept. An unknown name
			// changes nothing.
			if (frameNames.get(Integer.valueOf(i)).compareTo(frame) == 0) {
				setFrame(i, false);
				break;
			}
		}
	}

	@Override
	public final void loadImageFile(String assetName, String extension) {
		v texture = new v("assets/" + assetName + extension);
		this.extension = extension;
		frameNames.put(frameCount, assetName);
		frames.put(frameCount, texture);
		frameCount++;
		if (this.texture == null) {
			this.texture = texture;
		}
	}

	@Override
	public final void loadImage(String assetName, boolean shouldLoad) {
		v texture = null;
		// With shouldLoad false the slot holds null, so hasTexture fails and Sprite.draw calls
		// reloadTexture to load every frame.
		if (shouldLoad) {
			texture = new v("assets/" + assetName + ".png");
			extension = ".png";
		}
		frameNames.put(frameCount, assetName);
		frames.put(frameCount, texture);
		frameCount++;
		if (this.texture == null) {
			this.texture = texture;
		}
	}

	@Override
	public final void setTexture(v texture) {
		frameNames.put(frameCount, texture.b());
		frames.put(frameCount, texture);
		frameCount++;
		if (this.texture == null) {
			this.texture = texture;
		}
	}

	public final void setFrameDuration(int frameDuration) {
		this.frameDuration = (short) frameDuration;
	}

	public final void setPlayMode(int playMode) {
		this.playMode = playMode;
	}

	@Override
	public final boolean hasTexture() {
		// Returns true only when every slot holds a texture, and also when there are no frames.
		boolean retval = true;
		for (int i = 0; i < frameCount; i++) {
			retval = frames.get(Integer.valueOf(i)) != null;
			if (!retval) {
				break;
			}
		}
		return retval;
	}

	@Override
	public final void release() {
		// frameCount and the names survive, so the reloadTexture call in draw can rebuild all
		// frames.
		frames.clear();
		texture = null;
	}

	@Override
	public final void reloadTexture() {
		for (int i = 0; i < frameCount; i++) {
			// Every frame uses the most recently saved extension. If the index is still -1,
			// setFrame leaves texture untouched.
			frames.put(
					Integer.valueOf(i),
					new v(
							"assets/"
									+ (frameNames.get(Integer
											.valueOf(i))) + extension));
		}
		setFrame(frameIndex, false);
	}

	@Override
	public final void reset() {
		// Play stays stopped until play is called. Frame 0 is shown with elapsed zeroed.
		playing = false;
		cycles = 0;
		setFrame(0, true);
		super.reset();
	}

	@Override
	public final void clearTexture() {
		for (int i = 0; i < frameCount; i++) {
			frames.put(Integer.valueOf(i), null);
		}
	}

	public final boolean isCycleDone() {
		return (playMode == 2 || playMode == 4) && cycles > 0;
	}

	public final void play() {
		playing = true;
	}

	public final void loadJpgFrames() {
		for (int i = 0; i < frameCount; i++) {
			// Forces .jpg without changing extension, so a later reloadTexture goes back to the
			// saved extension.
			frames.put(
					Integer.valueOf(i),
					new v(
							"assets/"
									+ (frameNames.get(Integer
											.valueOf(i))) + ".jpg"));
		}
		setFrame(frameIndex, false);
	}

	public final void clearFrames() {
		frameCount = 0;
		frameNames.clear();
		frames.clear();
	}

	public final void rewind() {
		elapsed = 0;
	}
}
