// Stand-in for the game engine (loon), which cannot be had: the Activity the game extends. It shows
// the surface view, runs the screen's frames through the view's renderer and hands it touches and
// keys.
package loon;

import android.app.Activity;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public abstract class LGame extends Activity {
	private GLSurfaceViewCupcake view;
	private loon.a.c.b.c screen;
	private final loon.a.c.g batch = new loon.a.c.g();
	private final loon.b.c.c.i ui = new loon.b.c.c.i();
	private long lastFrame;

	/** Set-up, from onCreate. */
	public abstract void c();

	/** From onPause. */
	public abstract void a();

	/** From onResume. */
	public abstract void b();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		loon.b.v.activity = this;
		view = new GLSurfaceViewCupcake(this);
		view.setOnTouchListener((touched, event) -> {
			if (screen != null) {
				screen.touch(event.getActionMasked(), event.getX(), event.getY());
			}
			return true;
		});
		setContentView(view);
		c();
	}

	public final void a(p settings, Class<?> screenClass) {
		loon.b.v.f = settings;
		try {
			screen = (loon.a.c.b.c) screenClass.getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		screen.A();
		view.setRenderer(new GLSurfaceView.Renderer() {
			@Override
			public void onSurfaceCreated(GL10 gl, EGLConfig config) {
			}

			@Override
			public void onSurfaceChanged(GL10 gl, int width, int height) {
			}

			@Override
			public void onDrawFrame(GL10 gl) {
				long now = SystemClock.uptimeMillis();
				long elapsed = lastFrame == 0 ? 0 : now - lastFrame;
				lastFrame = now;
				if (loon.b.v.w) {
					return;
				}
				screen.a(new loon.b.f.a(elapsed));
				screen.a(batch);
				screen.draw(batch, ui);
				Notes.endFrame();
			}
		});
		view.start();
	}

	@Override
	protected void onPause() {
		super.onPause();
		loon.b.v.w = true;
		a();
	}

	@Override
	protected void onResume() {
		super.onResume();
		loon.b.v.w = false;
		lastFrame = 0;
		b();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		view.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (screen != null) {
			screen.a(new loon.b.d.h(keyCode));
		}
		return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		loon.b.d.f.up();
		return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyUp(keyCode, event);
	}
}
