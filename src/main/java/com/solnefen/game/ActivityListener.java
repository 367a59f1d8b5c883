/*
 * Purchase callback for MainActivity: a successful tag goes to GameScreen.applyPurchase and is
 * logged, and errors are only logged.
 */
package com.solnefen.game;

import com.solnefen.xmxxmm.data.LogUtil;
import com.solnefen.xmxxmm.purchase.PurchaseCallback;

final class ActivityListener implements PurchaseCallback {
	final MainActivity activity;

	ActivityListener(MainActivity activity) {
		this.activity = activity;
	}

	/**
	 * The purchase tag goes to GameScreen.applyPurchase; failures are only logged.
	 */
	@Override
	public final void onPurchased(int tag) {
		GameScreen.applyPurchase(tag);
		LogUtil.logError("OnSolneFenListener", "onSolneFenSuccess");
	}

	@Override
	public final void onError(String message) {
		// String.valueOf turns a null message into "null" before concat runs.
		LogUtil.logError("OnSolneFenListener", "onSolneFenFail:".concat(String.valueOf(message)));
	}
}
