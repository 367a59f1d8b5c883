/*
 * Draws one texture, or an untextured rectangle, at a set position, size, rotation, flip and
 * colour through a renderer of type g. draw picks the blend state and reloads the texture from
 * imageName when hasTexture reports it missing. It passes the clip rectangle only when that
 * rectangle is not empty. AnimatedSprite overrides the loading, texture and reset methods, and
 * because draw calls hasTexture and reloadTexture, those overrides decide how a released texture
 * comes back.
 */
package com.solnefen.graphics;

import loon.a.c.g;
import loon.a.c.h;
import loon.a.c.i;
import loon.b.c.c.v;
import loon.b.c.c_2;

public class Sprite {
	protected boolean visible;
	protected boolean additive;
	protected c_2 color;
	/**
	 * Per the accessors, position.b is x, position.c is y, and size.b and size.c are width and
	 * height.
	 */
	protected loon.b.b.f position;
	protected String imageName;
	protected loon.b.b.c clipRect;
	/**
	 * 1 flips vertically, 2 flips horizontally, and any other value draws unflipped.
	 */
	protected int flipMode;
	protected loon.b.b.f size;
	protected float rotation;
	protected v texture;
	/**
	 * Scratch objects that each drawSprite call overwrites.
	 */
	private loon.b.b.c tempRect;
	private loon.b.b.f tempPosition;

	public Sprite() {
		visible = true;
		color = new c_2((byte) 0);
		position = new loon.b.b.f(0.0f, 0.0f);
		clipRect = MathUtil.createRect();
		size = new loon.b.b.f(100.0f, 100.0f);
		imageName = "";
		tempRect = new loon.b.b.c();
		tempPosition = new loon.b.b.f();
	}

	private void drawSprite(g renderer, float x, float y, float width,
			float height, float rotation, v texture,
			loon.b.b.c clipRect, int flipMode, c_2 color_) {
		i flip = i.None;
		if (flipMode == 1) {
			flip = i.FlipVertically;
		} else if (flipMode == 2) {
			flip = i.FlipHorizontally;
		}
		if (texture != null) {
			// Unrotated, (x, y) is the centre, so x = 100 with width 40 gives a left edge of 80.
			// Rotated, the rectangle is placed at (x, y) with an origin of half the size.
			if (rotation == 0.0f) {
				tempRect.a(x - 0.5f * width, y - 0.5f * height, width, height);
				renderer.a(texture, tempRect, clipRect, color_, 0.0f,
						loon.b.b.f.a_3, flip);
			} else {
				tempPosition.c(width / 2, height / 2);
				tempRect.a(x, y, width, height);
				renderer.a(texture, tempRect, clipRect, color_, rotation,
						tempPosition, flip);
			}
		} else if (rotation == 0.0f) {
			renderer.a(x - 0.5f * width, y - 0.5f * height, width, height);
		} else {
			renderer.a(x, y, width, height);
		}
	}

	public final void enableAdditive() {
		additive = true;
	}

	public final void setAlpha(float alpha) {
		color.N = alpha;
	}

	public final void setPosition(float x, float y) {
		position.b = x;
		position.c = y;
	}

	public void update(int deltaTime) {
	}

	public void loadImageFile(String name, String type) {
		imageName = name;
		setTexture(new v("assets/" + imageName + type));
	}

	public void loadImage(String imageName, boolean shouldLoad) {
		this.imageName = imageName;
		// With shouldLoad false only the name is kept, and draw loads the texture later through
		// reloadTexture.
		if (shouldLoad) {
			setTexture(new v("assets/" + this.imageName + ".png"));
		}
	}

	public final void draw(g renderer) {
		// visible only chooses the blend state, and the sprite is drawn either way. Additive
		// blending applies only when both visible and additive are set.
		if (visible) {
			if (additive) {
				renderer.a(h.Additive);
			} else {
				renderer.a(h.NonPremultiplied);
			}
		} else {
			renderer.a(h.NonPremultiplied);
		}
		// Released sprites, and those loaded with shouldLoad false, get their texture back here.
		// The base reloadTexture always uses .png and does nothing when imageName is empty.
		if (!hasTexture()) {
			reloadTexture();
		}
		if (MathUtil.isEmptyRect(clipRect)) {
			drawSprite(renderer, position.b, position.c, size.b,
					size.c, rotation, texture, null, flipMode,
					color);
		} else {
			drawSprite(renderer, position.b, position.c, size.b,
					size.c, rotation, texture, clipRect, flipMode,
					color);
		}
	}

	public void setTexture(v texture) {
		this.texture = texture;
	}

	public final void setColor(c_2 color) {
		// Keeps the caller's object, so a later setAlpha changes that same object.
		this.color = color;
	}

	public final void setVisible(boolean visible) {
		this.visible = visible;
	}

	public final float getAlpha() {
		return color.N;
	}

	public final void setX(float x) {
		position.b = x;
	}

	public final void setSize(float width, float height) {
		size.b = width;
		size.c = height;
	}

	public final float getHalfWidth() {
		return size.b * 0.5f;
	}

	public final void setY(float y) {
		position.c = y;
	}

	public final float getHalfHeight() {
		return size.c * 0.5f;
	}

	public final void setRotation(float rotation) {
		this.rotation = rotation;
	}

	public final float getX() {
		return position.b;
	}

	public final float getY() {
		return position.c;
	}

	public final float getWidth() {
		return size.b;
	}

	public final float getHeight() {
		return size.c;
	}

	public final v getTexture() {
		return texture;
	}

	public boolean hasTexture() {
		return texture != null;
	}

	public void release() {
		clearTexture();
	}

	public void reloadTexture() {
		if (imageName.length() > 0) {
			texture = new v("assets/" + imageName
					+ ".png");
		}
	}

	public void reset() {
	}

	public void clearTexture() {
		if (texture != null) {
			texture = null;
		}
	}
}
