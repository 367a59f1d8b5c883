/*
 * Chooses the EGL config closest to 4 bits per color channel, no alpha, 16-bit depth and no
 * stencil.
 */
package loon;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLDisplay;

class ComponentSizeChooser extends BaseConfigChooser {
	public ComponentSizeChooser() {
		// EGL treats these sizes as minimums, so candidates can have more bits than requested, and
		// selectConfig then ranks them.
		super(new int[] { EGL10.EGL_RED_SIZE, 4, EGL10.EGL_GREEN_SIZE, 4,
				EGL10.EGL_BLUE_SIZE, 4, EGL10.EGL_ALPHA_SIZE, 0,
				EGL10.EGL_DEPTH_SIZE, 16, EGL10.EGL_STENCIL_SIZE, 0,
				EGL10.EGL_NONE });

	}

	// Picks the config whose component sizes are closest to the requested ones.
	@Override
	public final EGLConfig selectConfig(EGL10 egl, EGLDisplay display,
			EGLConfig[] configs) {
		EGLConfig closestConfig = null;
		int closestDistance = 1000;
		for (EGLConfig config : configs) {
			int r = getConfigAttrib(egl, display, config, EGL10.EGL_RED_SIZE);
			int g = getConfigAttrib(egl, display, config, EGL10.EGL_GREEN_SIZE);
			int b = getConfigAttrib(egl, display, config, EGL10.EGL_BLUE_SIZE);
			int a = getConfigAttrib(egl, display, config, EGL10.EGL_ALPHA_SIZE);
			int d = getConfigAttrib(egl, display, config, EGL10.EGL_DEPTH_SIZE);
			int s = getConfigAttrib(egl, display, config,
					EGL10.EGL_STENCIL_SIZE);
			// Sum of absolute differences: RGB565 with 16-bit depth scores 1+2+1=4, while RGBA8888
			// with 24-bit depth and 8-bit stencil scores 4+4+4+8+8+8=36, so the first wins. Ties
			// keep the earlier config because the comparison is strict.
			int distance = Math.abs(r - this.redSize)
					+ Math.abs(g - this.greenSize) + Math.abs(b - this.blueSize)
					+ Math.abs(a - this.alphaSize) + Math.abs(d - this.depthSize)
					+ Math.abs(s - this.stencilSize);
			if (distance < closestDistance) {
				closestDistance = distance;
				closestConfig = config;
			}
		}
		return closestConfig;
	}

	private int getConfigAttrib(EGL10 egl, EGLDisplay display,
			EGLConfig config, int attribute) {
		if (egl.eglGetConfigAttrib(display, config, attribute,
				this.tempValue)) {
			return this.tempValue[0];
		}
		// A failed attribute query counts as 0 bits.
		return 0;
	}

	protected int depthSize = 16;

	protected int greenSize = 4;

	protected int redSize = 4;

	protected int stencilSize = 0;

	private int[] tempValue = new int[1];

	protected int alphaSize = 0;

	protected int blueSize = 4;
}
