// Stand-in for the game engine (loon), which cannot be had: the surface view's default EGL chooser.
package loon;

class f extends ComponentSizeChooser {
}
