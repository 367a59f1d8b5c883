/*
 * Four movement phases for an item: going in, going out, in, out.
 */
package com.solnefen.game;

public enum ItemMoveState {
	ItemMoveState_GoIn, ItemMoveState_GoOut, ItemMoveState_In, ItemMoveState_Out;
}
