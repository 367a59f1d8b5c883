/*
 * Identifies which menu or overlay is currently shown, or none.
 */
package com.solnefen.game;

public enum MenuState {
	Menu_None, Menu_Exit, Menu_Main, Menu_Settings, Menu_Options, Menu_ChooseSocialGaming, Menu_SelectLevel, Menu_Shop, Menu_AddLife, Menu_Paused, Menu_UseToken, Menu_Help, Menu_JiHuo;
}
