package com.solnefen.game;

import com.solnefen.xmxxmm.data.LogUtil;
import com.solnefen.xmxxmm.purchase.OnSolneFenListener;

final class ActivityListener implements OnSolneFenListener {
	final MainActivity activity;

	ActivityListener(MainActivity activity) {
		this.activity = activity;
	}

	/**
	 * The purchase tag goes to GameScreen.applyReward; failures are only logged.
	 */
	@Override
	public final void onSolneFenSuccess(int tag) {
		GameScreen.getInstance();
		GameScreen.applyReward(tag);
		LogUtil.logError("OnSolneFenListener", "onSolneFenSuccess");
	}

	@Override
	public final void onSolneFenFail(String message) {
		LogUtil.logError("OnSolneFenListener", "onSolneFenFail:".concat(String.valueOf(message)));
	}
}
