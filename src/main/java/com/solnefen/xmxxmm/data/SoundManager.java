/*
 * Static holder for one looping background track and three one-shot effects, with on/off flags
 * stored through PrefsStore. init must run before loadSettings or any play call, because those use
 * the players it creates. init starts the music at once, and loadSettings then pauses it if the
 * stored music flag is off. Effects play only while soundOn is true.
 */
package com.solnefen.xmxxmm.data;

import android.content.Context;
import android.media.MediaPlayer;

import com.solnefen.game.R;

public final class SoundManager {
    private static MediaPlayer eatPlayer;
    private static MediaPlayer failPlayer;
    private static MediaPlayer winPlayer;
    private static MediaPlayer bgMusic;
    public static boolean musicOn = true;
    public static boolean soundOn = true;

    public static void loadSettings() {
        musicOn = PrefsStore.getInstance().getBoolean("music", true);
        soundOn = PrefsStore.getInstance().getBoolean("sound", true);
        setMusicOn(musicOn);
    }

    public static void init(Context context) {
        bgMusic = MediaPlayer.create(context, R.raw.bg);
        bgMusic.setLooping(true);
        bgMusic.start();
        eatPlayer = MediaPlayer.create(context, R.raw.eat);
        failPlayer = MediaPlayer.create(context, R.raw.fail);
        winPlayer = MediaPlayer.create(context, R.raw.win);
    }

    public static void setMusicOn(boolean on) {
        musicOn = on;
        // The argument is inverted because updateMusicPlayback takes a paused flag:
        // setMusicOn(false) pauses and setMusicOn(true) starts.
        updateMusicPlayback(!on);
    }

    public static void playStarCollect() {
        if (soundOn) {
            eatPlayer.start();
        }
    }

    public static void setSoundOn(boolean on) {
        soundOn = on;
    }

    public static void playFail() {
        if (soundOn) {
            failPlayer.start();
        }
    }


public static void updateMusicPlayback(boolean paused) {
    if (paused) {
        if (bgMusic.isPlaying()) {
            bgMusic.pause();
        }
    } else {
        bgMusic.start();
    }
}
    public static void playLevelComplete()
    {
        if (soundOn)
        {
            winPlayer.start();
        }
    }

    /**
     * Pauses without changing musicOn, so saveSettings still stores the user's choice.
     */
    public static void pauseMusic() {
        updateMusicPlayback(true);
    }
    public static void saveSettings()
    {
        PrefsStore.getInstance().putBoolean("music", musicOn);
        PrefsStore.getInstance().putBoolean("sound", soundOn);
    }
}
