/*
 * The two tutorial steps: jumping and bounce pads.
 */
package com.solnefen.game;

public enum TutorialStep {
	Tutorial_Jumping, Tutorial_BouncePad
}
