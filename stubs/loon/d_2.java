// Stand-in for the game engine (loon), which cannot be had: the surface view's render thread. It
// drives frames on the main looper at the settings' rate instead of a GL thread; under Robolectric
// they run as the looper is idled.
package loon;

import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;

final class d_2 implements Runnable {
	private final GLSurfaceView.Renderer renderer;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private boolean running;
	private boolean ended;

	d_2(GLSurfaceViewCupcake view, GLSurfaceView.Renderer renderer) {
		this.renderer = renderer;
	}

	/** Starts the thread; frames begin with d(). */
	void start() {
		// Passes null for the GL and config, unlike a real GLSurfaceView render thread, which
		// gives the renderer its GL10 and chosen EGLConfig.
		renderer.onSurfaceCreated(null, null);
	}

	/** Render mode: frames run continuously whatever the mode. */
	void a(int mode) {
	}

	/** The surface exists. */
	void a() {
	}

	/** The surface's size. */
	void a(int w, int h) {
		renderer.onSurfaceChanged(null, w, h);
	}

	/** The surface is gone. */
	void b() {
	}

	/** Stops the frames. */
	void c() {
		running = false;
		handler.removeCallbacks(this);
	}

	/** Runs the frames. */
	void d() {
		if (!running && !ended) {
			running = true;
			handler.post(this);
		}
	}

	/** Ends the thread for good. */
	void e() {
		c();
		ended = true;
	}

	@Override
	public void run() {
		if (!running) {
			return;
		}
		renderer.onDrawFrame(null);
		handler.postDelayed(this, 1000 / loon.b.v.f.c);
	}
}
