/*
 * Runs ComponentSizeChooser against a hand-written EGL10 whose configs are fixed by each test.
 * eglChooseConfig serves both a call that only counts the configs and a call that fetches them,
 * and eglGetConfigAttrib reads each config's sizes by attribute. The chooser returns the closest
 * config, the first listed among equally close ones. It throws IllegalArgumentException at a
 * distance of 1000 or when there is no config.
 */
package loon;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.util.List;
import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;
import org.junit.Test;

public class ComponentSizeChooserTest {
	/**
	 * The order matches Config's constructor, so indexOf turns an attribute into its slot in
	 * sizes. An attribute that is not listed gives -1, which throws
	 * ArrayIndexOutOfBoundsException.
	 */
	private static final List<Integer> ATTRIBUTES = List.of(EGL10.EGL_RED_SIZE, EGL10.EGL_GREEN_SIZE, EGL10.EGL_BLUE_SIZE,
			EGL10.EGL_ALPHA_SIZE, EGL10.EGL_DEPTH_SIZE, EGL10.EGL_STENCIL_SIZE);

	/** A config with red, green, blue, alpha, depth and stencil sizes. */
	private static final class Config extends EGLConfig {
		final int[] sizes;

		Config(int... sizes) {
			this.sizes = sizes;
		}
	}

	/**
	 * A display offering the configs. A class, not a java.lang.reflect.Proxy: a proxy initialises
	 * EGL10, whose constants start the native EGL, which the JVM lacks.
	 */
	private static final class Egl implements EGL10 {
		private final Config[] configs;

		Egl(Config[] configs) {
			this.configs = configs;
		}

		/**
		 * The display, spec and size are ignored: every config is offered whatever is asked for,
		 * so out must have room for all of them.
		 */
		public boolean eglChooseConfig(EGLDisplay d, int[] spec, EGLConfig[] out, int size, int[] count) {
			if (out != null) {
				System.arraycopy(configs, 0, out, 0, configs.length);
			}
			// The count is set on every call, so a call with a null out still learns how many
			// configs there are.
			count[0] = configs.length;
			return true;
		}

		public boolean eglGetConfigAttrib(EGLDisplay d, EGLConfig config, int attribute, int[] value) {
			// Only this test's Config works here; any other EGLConfig fails the cast.
			value[0] = ((Config) config).sizes[ATTRIBUTES.indexOf(attribute)];
			return true;
		}

		/**
		 * The remaining methods only complete the interface, returning false, null or 0.
		 */
		public boolean eglCopyBuffers(EGLDisplay d, EGLSurface s, Object p) { return false; }
		public EGLContext eglCreateContext(EGLDisplay d, EGLConfig c, EGLContext s, int[] a) { return null; }
		public EGLSurface eglCreatePbufferSurface(EGLDisplay d, EGLConfig c, int[] a) { return null; }
		public EGLSurface eglCreatePixmapSurface(EGLDisplay d, EGLConfig c, Object p, int[] a) { return null; }
		public EGLSurface eglCreateWindowSurface(EGLDisplay d, EGLConfig c, Object w, int[] a) { return null; }
		public boolean eglDestroyContext(EGLDisplay d, EGLContext c) { return false; }
		public boolean eglDestroySurface(EGLDisplay d, EGLSurface s) { return false; }
		public boolean eglGetConfigs(EGLDisplay d, EGLConfig[] c, int n, int[] a) { return false; }
		public EGLContext eglGetCurrentContext() { return null; }
		public EGLDisplay eglGetCurrentDisplay() { return null; }
		public EGLSurface eglGetCurrentSurface(int w) { return null; }
		public EGLDisplay eglGetDisplay(Object d) { return null; }
		public int eglGetError() { return 0; }
		public boolean eglInitialize(EGLDisplay d, int[] v) { return false; }
		public boolean eglMakeCurrent(EGLDisplay d, EGLSurface w, EGLSurface r, EGLContext c) { return false; }
		public boolean eglQueryContext(EGLDisplay d, EGLContext c, int a, int[] v) { return false; }
		public String eglQueryString(EGLDisplay d, int n) { return null; }
		public boolean eglQuerySurface(EGLDisplay d, EGLSurface s, int a, int[] v) { return false; }
		public boolean eglReleaseThread() { return false; }
		public boolean eglSwapBuffers(EGLDisplay d, EGLSurface s) { return false; }
		public boolean eglTerminate(EGLDisplay d) { return false; }
		public boolean eglWaitGL() { return false; }
		public boolean eglWaitNative(int e, Object b) { return false; }
	}

	private static EGLConfig choose(Config... configs) {
		// The display passed is null, which Egl never reads.
		return new ComponentSizeChooser().chooseConfig(new Egl(configs), null);
	}

	@Test
	public void theClosestConfigWinsAndTheFirstOfEquals() {
		Config rgb565 = new Config(5, 6, 5, 0, 16, 0);
		Config rgba4444 = new Config(4, 4, 4, 4, 16, 0);
		// Going by the test's name, rgba4444 and rgb565 are equally close and the 8888 config is
		// farther away. So rgba4444, listed first of the two, must win. Putting the 8888 config
		// first shows that list order alone does not decide.
		assertSame(rgba4444, choose(new Config(8, 8, 8, 8, 24, 8), rgba4444, rgb565));
	}

	@Test
	public void aDistanceOf1000OrNoConfigAtAllIsRefused() {
		// With the other sizes fixed, a depth of 16 + 999 is accepted and 16 + 1000 is refused, so
		// a distance of exactly 1000 fails.
		Config far = new Config(4, 4, 4, 0, 16 + 999, 0);
		assertSame(far, choose(far));
		assertThrows(IllegalArgumentException.class, () -> choose(new Config(4, 4, 4, 0, 16 + 1000, 0)));
		// A display offering no config at all also throws.
		assertThrows(IllegalArgumentException.class, () -> choose());
	}
}
