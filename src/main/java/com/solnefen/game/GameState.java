/*
 * Game phases; TileGrid stops scrolling during fade-in and the tutorial.
 */
package com.solnefen.game;

public enum GameState {
	GameState_Logo, GameState_Menu, GameState_PlaySelectedLevel, GameState_PlayFadeIn, GameState_Playing, GameState_LevelFailed, GameState_LevelComplete, GameState_WorldComplete, GameState_Tutorial;
}
