/*
 * Which side of a BouncePad counts as contact in collidesWith.
 */
package com.solnefen.game;

public enum BounceDirection {

	Bounce_Up,
	Bounce_Down
}
