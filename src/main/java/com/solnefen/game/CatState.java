/*
 * Movement and failure states that Point's update and setState switch on.
 */
package com.solnefen.game;

public enum CatState {
	State_None, State_Idle, State_Move, State_JumpSmall, State_JumpBig, State_Falling, State_FallingOut, State_InForceField, State_Bounce, State_Collided, State_LevelFailed;
}
