// Stand-in for the game engine (loon), which cannot be had: the EGL helper type the surface view
// names. Nothing is rendered, so it holds nothing.
package loon;

class e {
}
