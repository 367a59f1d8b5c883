/*
 * Lazily created singleton that holds the billing Purchase instance, its IapListener and the
 * Context. init must run before the other methods, because it creates the listener and stores the
 * context that orderProduct casts to Activity. Failures in setAppInfo or in init are printed and
 * do not stop init.
 */
package com.solnefen.xmxxmm.purchase;

import android.app.Activity;
import android.content.Context;

import mm.purchasesdk.Purchase;

public final class PurchaseManager {

	private static PurchaseManager instance = null;

	IapListener listener;
	Purchase purchase;
	Context context;

	public static PurchaseManager getInstance() {
		if (instance == null) {
			instance = new PurchaseManager();
		}
		return instance;
	}

	public final void orderProduct(final int productIndex) {
		((Activity) context).runOnUiThread(new OrderTask(this, productIndex));
	}

	public final void init(Context context) {
		
		this.context = context;
		// Each call to init makes a new listener, which drops any callback set earlier, so call
		// setCallback after init.
		this.listener = new IapListener(this.context);
		purchase = Purchase.getInstance();
		try {
			purchase.setAppInfo("YOUR_APP_ID", "YOUR_APP_KEY", 1);
		} catch (Exception e) {
			e.printStackTrace();
		}

		try {
			purchase.init(this.context, listener);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	public final void setCallback(PurchaseCallback callback) {
		listener.setCallback(callback);
	}
}
