/*
 * Game activity. c sets up preferences and purchases, configures and starts GameScreen, then
 * initializes SoundManager with updateMusicPlayback(false). a pauses music and saves sound
 * settings, lives and item stats, and b loads them again.
 */
package com.solnefen.game;

import com.analytics.tracking.SessionTracker;
import com.solnefen.xmxxmm.purchase.PurchaseManager;
import com.solnefen.xmxxmm.data.ItemStats;
import com.solnefen.xmxxmm.data.LifeManager;
import com.solnefen.xmxxmm.data.PrefsStore;
import com.solnefen.xmxxmm.data.SoundManager;

import loon.LGame;
import loon.b.c.c.v;

public class MainActivity extends LGame {

	@Override
	public final void c() {
		// Initialized before anything else in c, and b later reads the item counts from it.
		PrefsStore.getInstance().init(getApplicationContext());
		PurchaseManager.getInstance().init(this);
		PurchaseManager.getInstance().setCallback(new ActivityListener(this));

		v.b_3 = false;

		loon.p config = new loon.p();
		config.a = 800;
		config.b = 480;
		config.c = 60;
		config.g = true;
		config.d = false;

		a(config, GameScreen.class);
		loon.b.v.o = true;

		SoundManager.init(this);
		SoundManager.updateMusicPlayback(false);
	}

	@Override
	public final void a() {
		SoundManager.pauseMusic();
		SoundManager.saveSettings();
		SessionTracker.onPause(this);
		LifeManager.getInstance().save();
		ItemStats.getInstance().save();
	}

	@Override
	public final void b() {
		SoundManager.loadSettings();
		SessionTracker.onResume(this);
		LifeManager.getInstance().load();
		ItemStats stats = ItemStats.getInstance();
		// Each item count is read with 1 passed as the default argument.
		stats.eliminateItems = PrefsStore.getInstance().getInt("qingchubang", 1);
		stats.skipLevels = PrefsStore.getInstance().getInt("tiaoguanka", 1);
		stats.slowDownItems = PrefsStore.getInstance().getInt("jiansushua", 1);
	}
}
