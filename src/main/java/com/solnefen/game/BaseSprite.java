/*
 * Base for the game's on-screen objects: it keeps a center position, a drawing size, a separate
 * hit box and an angle, and copies each change onto an optional Sprite that does the drawing.
 * Callers build that Sprite with createAnimation or createImage, which take on the current
 * position and size. update must run each frame before draw, because draw turns or spins the angle
 * by the seconds that update stored. Subclasses override init, update, reset and draw and build on
 * the position and hit-box helpers.
 */
package com.solnefen.game;

import com.solnefen.graphics.AnimatedSprite;
import com.solnefen.graphics.MathUtil;
import com.solnefen.graphics.Sprite;

import loon.b.v;
import loon.b.y;
import loon.d.b;

public class BaseSprite {

    /**
     * Read only when an instance initializes type, so changing it affects only objects built
     * afterwards.
     */
    public static short defaultType = 0;
    protected GameScreen world;
    protected int type = defaultType;
    protected boolean active;
    protected boolean done;
    protected int frameMillis;
    protected float deltaSeconds;
    protected int elapsedMillis;
    /**
     * Degrees per second that draw turns by while rotating toward the target angle.
     */
    protected float turnSpeed = 180F;
    protected boolean rotating;
    protected boolean tracking;
    protected float spinSpeed;
    private float targetX;
    private float targetY;
    protected float angleOffset;
    private float angle;
    private loon.b.b.f position;
    private loon.b.b.f size;
    private float hitWidth;
    private float hitHeight;
    private loon.b.b.f offset;
    protected Sprite sprite;
    public boolean inUse;

    public BaseSprite() {
        position = new loon.b.b.f(0.0F, 0.0F);
        size = new loon.b.b.f(0.0F, 0.0F);
        offset = new loon.b.b.f();
        // The shared GameScreen is captured at construction, and subclasses read the ground and
        // bottom edge through it.
        world = GameScreen.getInstance();
    }

    /**
     * Fixes x at 120 and takes only y from the caller, then keeps the sprite in step.
     */
    public final void moveToLane(float laneY) {
        position.b = 120f;
        position.c = laneY;
        if (sprite != null) {
            sprite.setPosition(position.b, position.c);
        }
    }

    public final void setHitBox(float width, float height) {
        hitWidth = width;
        hitHeight = height;
    }

    /**
     * Any previous sprite is released first, and the new one starts at the stored position and
     * size but without the Y offset.
     */
    public final void createAnimation(int frameDuration, int playMode, boolean visible) {
        if (sprite != null) {
            sprite.release();
            sprite = null;
        }

        sprite = new AnimatedSprite();
        sprite.setVisible(visible);
        sprite.setPosition(position.b, position.c);
        sprite.setSize(size.b, size.c);
        ((AnimatedSprite) sprite).setFrameDuration(frameDuration);
        ((AnimatedSprite) sprite).setPlayMode(playMode);
    }

    public final void createImage(String fileName) {
        if (sprite != null) {
            sprite.release();
            sprite = null;
        }
        sprite = new Sprite();
        sprite.setVisible(true);
        sprite.setPosition(position.b, position.c);
        sprite.setSize(size.b, size.c);
        sprite.loadImage(fileName, true);
    }

    public void draw(loon.a.c.g g) {
        if (!active) return;
        // Only one of rotating, tracking or spinning changes the angle in a frame, checked in that
        // order.
        if (!v.w) {
            // Steps toward the target by turnSpeed * deltaSeconds and snaps to the target once a
            // step would pass it: angle 10, target 20, turnSpeed 180 and deltaSeconds 0.05 give
            // 19, and the next frame's 28 is replaced by 20 and rotating turns off.
            if (rotating) {
                float current = angle;
                // radians to degrees
                float targetAngle = b.c(targetX, targetY) * 57.295776F - angleOffset;
                float diff = targetAngle - angle;
                if (diff > 0.0F) {
                    current += turnSpeed * deltaSeconds;
                    if (current > targetAngle)
                        rotating = false;
                    else
                        targetAngle = current;
                    setAngle(targetAngle);
                } else if (diff < 0.0F) {
                    current -= turnSpeed * deltaSeconds;
                    if (current < targetAngle)
                        rotating = false;
                    else
                        targetAngle = current;
                    setAngle(targetAngle);
                } else {
                    rotating = false;
                }
            } else if (tracking) {
                // Tracking aims straight at the target every frame with no turn limit.
                setAngle(b.c(targetX, targetY) * 57.295776F - angleOffset);
            } else if (spinSpeed != 0.0F) {
                // Spinning adds spinSpeed degrees per second, passes the sum to
                // MathUtil.normalizeAngle and reads the result back from the holder's field a.
                float spun = angle + spinSpeed * deltaSeconds;
                y normalizedAngle = new y(spun);
                MathUtil.normalizeAngle(normalizedAngle);
                setAngle(((Float) normalizedAngle.a).floatValue());
            }
        }
        // The sprite is drawn whether or not any angle branch ran.
        if (sprite != null)
            sprite.draw(g);
    }

    public boolean update(int elapsedTime) {
        frameMillis = elapsedTime;
        // 16 ms becomes 0.016 s, the step that draw and subclasses scale speeds by.
        deltaSeconds = frameMillis / 1000F;
        elapsedMillis += elapsedTime;
        
        if (sprite != null) {
            sprite.update(elapsedTime);
        }
        // Always true here, and subclasses stop their own update when the base returns false.
        return true;
    }

    public final void setX(float x) {
        position.b = x;
        if (sprite != null) {
            sprite.setX(position.b);
        }
    }
    
    public boolean init() {
        return true;
    }

    /**
     * Position, size and sprite are kept, and only the angle field is zeroed, not the sprite's
     * rotation.
     */
    public void reset() {
        active = false;
        done = false;
        elapsedMillis = 0;
        angle = 0.0F;
    }

    public final void setY(float y) {
        position.c = y;
        if (sprite != null) {
            sprite.setY(position.c);
        }
    }

    public final void setSize(float width, float height) {
        size.b = width;
        size.c = height;
        if (sprite != null) {
            sprite.setSize(size.b, size.c);
        }
    }

    /**
     * Does nothing unless the sprite is animated.
     */
    public final void playAnimation(int frame) {
        AnimatedSprite animation = sprite instanceof AnimatedSprite ? (AnimatedSprite) sprite : null;
        if (animation != null) {
            animation.setFrame(frame, true);
        }
    }

    public final void startAnimation(String name) {
        if (sprite == null) {
            // With no sprite yet, an animated one is created so loadImage has a target.
            createAnimation(100, 1, true);
        }
        sprite.loadImage(name, true);
    }

    public final void selectAnimation(String name) {
        AnimatedSprite animation = sprite instanceof AnimatedSprite ? (AnimatedSprite) sprite : null;
        if (animation != null) {
            animation.setFrameByName(name);
        }
    }

    public final void setAngle(float rotation) {
        angle = rotation;
        if (sprite != null) {
            sprite.setRotation(rotation);
        }
    }

    public boolean isActive() {
        return active;
    }

    /**
     * The hit box is centered on the position, so x 100 with hitWidth 40 gives a left edge of 80.
     */
    public final float getLeft() {
        return position.b - (0.5f * hitWidth);
    }

    /**
     * setY and moveToLane place the sprite at position.c without this offset, so it lasts only
     * until the next of those calls.
     */
    public final void setOffsetY(float offsetY) {
        offset.c = offsetY;
        if (sprite != null) {
            sprite.setY((position.c + offset.c));
        }
    }

    public final float getTop() {
        return position.c - (0.5f * hitHeight);
    }

    public final float getHitWidth() {
        return hitWidth;
    }

    public final float getHitHeight() {
        return hitHeight;
    }

    /**
     * Uses the drawing size, while getLeft and getTop use the hit box.
     */
    public final float getHalfWidth() {
        return 0.5f * size.b;
    }

    public final float getHalfHeight() {
        return 0.5f * size.c;
    }

    public final float getX() {
        return position.b;
    }

    public final float getY() {
        return position.c;
    }

    public final float getAngle() {
        return angle;
    }

    public final float getWidth() {
        return size.b;
    }

    public final float getHeight() {
        return size.c;
    }

    public final float getOffsetY() {
        return offset.c;
    }

    /**
     * Resets an animated sprite and leaves any other kind untouched.
     */
    public final void stop() {
        AnimatedSprite animation = sprite instanceof AnimatedSprite ? (AnimatedSprite) sprite : null;
        if (animation != null) {
            animation.reset();
        }
    }
}
