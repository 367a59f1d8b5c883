/*
 * Cat moods; getIndex's ordinal selects the animation Point plays.
 */
package com.solnefen.game;

public enum Emotion {
	Emotion_Standard, Emotion_Happy, Emotion_Beated, Emotion_Tired, Emotion_HiSpeed, Emotion_Collided, Emotion_Bounce;

	public final int getIndex() {
		return this.ordinal();
	}
}
