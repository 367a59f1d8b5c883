/*
 * A SurfaceView that registers for its own surface callbacks and drives a separate render-thread
 * object built from this view and a renderer. Whether the surface exists, and its size, are
 * recorded in fields even before the thread exists. start then makes the same calls on the new
 * thread that the callbacks would have made, so callbacks may come before or after start. The call
 * order is setEGLConfigChooser, then setRenderer, then start.
 */
package loon;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class GLSurfaceViewCupcake extends SurfaceView implements
		SurfaceHolder.Callback {

	GLSurfaceView.EGLConfigChooser configChooser;

	private d_2 glThread;

	private int renderMode;

	private boolean hasSurface;

	private int viewWidth;

	private int viewHeight;

	private GLSurfaceView.Renderer renderer;

	e eglHelper;

	static final Object LOCK = new Object();

	/**
	 * Standard View constructor.
	 */
	public GLSurfaceViewCupcake(Context context) {
		super(context);
		init();
	}

	/**
	 * Standard View constructor.
	 */
	public GLSurfaceViewCupcake(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	private void init() {
		SurfaceHolder holder = getHolder();
		holder.addCallback(this);
		holder.setType(SurfaceHolder.SURFACE_TYPE_GPU);
		renderMode = GLSurfaceViewCupcake.RENDERMODE_CONTINUOUSLY;
	}

	public final void onDestroy() {
		this.glThread.c();
		this.glThread.e();
		// With the field null, the surface callbacks stop forwarding, and start builds a fresh
		// thread.
		this.glThread = null;
	}

	public final void setEGLConfigChooser(GLSurfaceView.EGLConfigChooser configChooser) {
		// This checks renderer, so the chooser must be set before setRenderer.
		if (this.renderer != null) {
			throw new IllegalStateException(
					"setRenderer has already been called for this instance.");
		}
		this.configChooser = configChooser;
	}

	public final void setRenderer(GLSurfaceView.Renderer renderer) {
		if (this.renderer != null) {
			throw new IllegalStateException(
					"setRenderer has already been called for this instance.");
		}
		this.renderer = renderer;
	}

	public final static int RENDERMODE_CONTINUOUSLY = 1;

	public final void start() {
		if (configChooser == null) {
			// Falls back to a default chooser when none was set.
			configChooser = new f();
		}
		this.glThread = new d_2(this, this.renderer);
		glThread.start();
		glThread.a(renderMode);
		if (hasSurface) {
			glThread.a();
		}
		if (viewWidth > 0 && viewHeight > 0) {
			glThread.a(viewWidth, viewHeight);
		}
		glThread.d();
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int w, int h) {
		if (this.glThread != null) {
			this.glThread.a(w, h);
		}
		this.viewWidth = w;
		this.viewHeight = h;
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		if (this.glThread != null) {
			this.glThread.a();
		}
		hasSurface = true;
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		if (this.glThread != null) {
			this.glThread.b();
		}
		hasSurface = false;
	}
}
