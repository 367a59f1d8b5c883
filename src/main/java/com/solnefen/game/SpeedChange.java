/*
 * Names the four speed events: the start or the end of a speed-up or of a slow-down.
 */
package com.solnefen.game;

public enum SpeedChange {	
	SpeedChange_UpStart, 
	SpeedChange_UpEnd, 	
	SpeedChange_DownStart, 
	SpeedChange_DownEnd,
};
