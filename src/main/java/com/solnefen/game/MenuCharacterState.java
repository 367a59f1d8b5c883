/*
 * Idle, jumping and falling states for a menu character.
 */
package com.solnefen.game;

public enum MenuCharacterState {
	MenuCharacterState_Idle, MenuCharacterState_Jump, MenuCharacterState_Falling;
}
