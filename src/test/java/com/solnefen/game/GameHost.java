/*
 * Drives the game activity under Robolectric, both for the tests and for session replays. start
 * builds the activity, and every later step goes through the controller it stores, so start has to
 * come first. Input is sent as MotionEvents to the first view in the content frame and as back key
 * events. Time moves only when waitFor idles the main looper. state reads the GameScreen,
 * ItemStats and LifeManager singletons and the last drawn frame into one line, which the tests
 * match against.
 */
package com.solnefen.game;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.solnefen.xmxxmm.data.ItemStats;
import com.solnefen.xmxxmm.data.LifeManager;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Starts the game under Robolectric, which is the device, and plays a session file given as
 * -Dsession=FILE, one step a line: wait MS, tap X Y, drag X1 Y1 X2 Y2, key back, pause, resume,
 * restart. After each step it prints the game's state and what the last frame drew. Tests drive the
 * game through the same steps.
 */
@RunWith(RobolectricTestRunner.class)
public class GameHost {
	/**
	 * Set by start and replaced by restart. Every step that touches the activity reads it, so
	 * calling one of them before start throws a NullPointerException.
	 */
	private ActivityController<MainActivity> controller;

	@Test
	public void play() throws IOException {
		start();
		String session = System.getProperty("session");
		// Without a session property the replay is a single 3 s wait, which MenuTest shows is
		// enough to run the logo into GameState_Menu.
		for (String line : session == null ? List.of("wait 3000") : Files.readAllLines(Paths.get(session))) {
			if (line.isBlank()) {
				continue;
			}
			// A bad number, a missing argument or an unknown step is a RuntimeException, so one
			// bad line is reported and the replay goes on with the next line.
			try {
				run(line.trim());
				System.out.println(line.trim() + " -> " + state());
			} catch (RuntimeException e) {
				System.out.println("bad line skipped: " + line + " (" + e + ")");
			}
		}
	}

	/** The device's part: media decoders, then the launcher activity created, started, resumed. */
	public MainActivity start() {
		// Tracks last an hour: Robolectric's player doubles a looping track's pending events at each
		// loop, so the looping music of a 1 s track slowed frames to a crawl within a minute.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3_600_000, 0));
		controller = Robolectric.buildActivity(MainActivity.class).create().start().resume();
		return controller.get();
	}

	public MainActivity activity() {
		return controller.get();
	}

	/** Runs one session line; a bad line throws. */
	public void run(String line) {
		// Any run of whitespace separates words. A line with too few words throws
		// ArrayIndexOutOfBoundsException, and an untrimmed line with leading spaces gets an empty
		// first word and falls into the unknown-step error.
		String[] words = line.split("\\s+");
		switch (words[0]) {
		case "wait":
			waitFor(Integer.parseInt(words[1]));
			break;
		case "tap":
			tap(Float.parseFloat(words[1]), Float.parseFloat(words[2]));
			break;
		case "drag":
			drag(Float.parseFloat(words[1]), Float.parseFloat(words[2]), Float.parseFloat(words[3]), Float.parseFloat(words[4]));
			break;
		case "key":
			// back is the only key name accepted.
			if (!words[1].equals("back")) {
				throw new IllegalArgumentException("unknown key " + words[1]);
			}
			back();
			break;
		case "pause":
			controller.pause();
			break;
		case "resume":
			controller.resume();
			break;
		case "restart":
			restart();
			break;
		default:
			throw new IllegalArgumentException("unknown step " + words[0]);
		}
	}

	/** From a fresh start: the splash, then Play, to the level map. */
	public void toMap() {
		waitFor(3000);
		// (399, 368) is the main menu's Play. The waits first let the logo finish and then let the
		// map come up.
		tap(399, 368);
		waitFor(1000);
	}

	/** Taps level n's button on the map, then through the GO intro and any tutorial. */
	public void playLevel(int n) {
		tapLevel(n);
		// After 1.1 s the GO intro is up (GameState_PlayFadeIn). A centre tap leaves it, and a
		// level that shows the tutorial needs one more centre tap.
		waitFor(1100);
		tap(400, 240);
		waitFor(800);
		if (GameScreen.getInstance().getGameState() == GameState.GameState_Tutorial) {
			tap(400, 240);
			waitFor(300);
		}
	}

	/** Idles the main looper for ms milliseconds: frames run. */
	public void waitFor(long ms) {
		// Frames run only while the looper is idled here. A tap is dispatched at once, but what it
		// changes is drawn only on the next idle.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	public void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	/** Down at the start, moves in ten steps, up at the end. */
	public void drag(float x1, float y1, float x2, float y2) {
		touch(MotionEvent.ACTION_DOWN, x1, y1);
		for (int i = 1; i <= 10; i++) {
			// Each move goes i tenths of the way, so a drag from 790 to 10 sends x = 712, 634, and
			// so on down to 10. The last move is therefore already at the up point.
			touch(MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / 10, y1 + (y2 - y1) * i / 10);
		}
		touch(MotionEvent.ACTION_UP, x2, y2);
	}

	public void back() {
		activity().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	/** Finishes the activity and builds it again; stored preferences stay. */
	public MainActivity restart() {
		// The lifecycle goes down in this order before start builds a new activity on a new
		// controller.
		controller.pause().stop().destroy();
		return start();
	}

	private void touch(int action, float x, float y) {
		// Down time and event time are both now. The event goes straight to the content frame's
		// first child rather than through the activity's dispatch.
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
		((ViewGroup) activity().findViewById(android.R.id.content)).getChildAt(0).dispatchTouchEvent(event);
		// The event came from the MotionEvent pool and goes back to it once dispatched, so nothing
		// may keep it after this.
		event.recycle();
	}

	/** The game state, lives, item counts, dialogs shown and what the last frame drew. */
	public String state() {
		GameScreen screen = GameScreen.getInstance();
		ItemStats items = ItemStats.getInstance();
		StringBuilder dialogs = new StringBuilder();
		// A dialog field is null until the dialog is first made. A dialog counts as shown while
		// its o() is non-null, the same check the tests make after open and close taps.
		Object[] shown = {screen.addLifeDialog, screen.storeScreen, screen.exitDialog, screen.helpDialog, screen.activationDialog, screen.settingsDialog};
		for (Object dialog : shown) {
			if (dialog != null && ((loon.b.c.d) dialog).o() != null) {
				dialogs.append(dialogs.length() > 0 ? "," : "").append(dialog.getClass().getSimpleName());
			}
		}
		// Item counts print as eliminate/skip/slow-down, so a fresh game with one skip token spent
		// reads items 1/0/1.
		return String.format("%s lives %d/%d items %d/%d/%d dialogs [%s] drew: %s",
				screen.getGameState(), LifeManager.currentLife, LifeManager.maxLife, items.eliminateItems, items.skipLevels, items.slowDownItems,
				dialogs, loon.Notes.lastFrame());
	}

	/** Taps level n's button on the map where it is now (the map may have been dragged). */
	public void tapLevel(int n) {
		// Level n sits at index n - 1. The centre is taken from the item's current place, so a
		// dragged map is followed.
		loon.b.c.d item = (loon.b.c.d) GameScreen.getInstance().levelItems.get(n - 1);
		tap(item.q() + item.e() / 2f, item.r() + item.f() / 2f);
	}
}
