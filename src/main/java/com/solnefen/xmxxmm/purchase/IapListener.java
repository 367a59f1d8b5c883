/*
 * Receives billing SDK events and passes billing results to one PurchaseCallback. onBillingFinish
 * maps the returned pay code back to its index in Products.productIds, and the other events only
 * log or do nothing. While no callback is set, results are only logged.
 */
package com.solnefen.xmxxmm.purchase;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;

import com.solnefen.xmxxmm.data.LogUtil;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

public final class IapListener implements OnPurchaseListener {

	private final String tag = "IAPListener";

	private PurchaseCallback callback;

	private Context context;

	public IapListener(Context context) {
		this.context = context;
	}

	@Override
	public final void onBeforeApply() {
	}

	@Override
	public final void onAfterApply() {
	}

	@Override
	public final void onBeforeDownload() {
	}

	@Override
	public final void onAfterDownload() {
	}

	public final void setCallback(PurchaseCallback callback) {
		this.callback = callback;
	}

	@Override
	public final void onBillingFinish(int code, HashMap arg1) {
		Log.d(tag, "billing finish, status code = " + code);
		String result = "";

		// Codes 102, 104 and 1001 take the purchased path, and every other code goes to onError
		// with the SDK's reason text.
		switch (code) {
		case 102:
		case 104:
		case 1001:
			String payCode = (String) arg1.get("Paycode");
			if (payCode != null && payCode.trim().length() != 0) {
				result += ",Paycode:" + payCode;
			}
			String tradeID = (String) arg1.get("TradeID");
			if (tradeID != null && tradeID.trim().length() != 0) {
				result += ",tradeid:" + tradeID;
			}

			// one-based position of the pay code, -1 when it is unknown
			int iPayIndex = -1;
			// Linear search, so a null or unmatched pay code leaves iPayIndex at -1.
			for (int i = 0; i < Products.productIds.length; i++) {
				if (Products.productIds[i].equals(payCode)) {
					iPayIndex = i + 1;
					break;
				}
			}

			Log.i("HD", "iPayIndex<<" + iPayIndex + callback);

			if (callback != null) {
				// Converts the position back to zero-based. A match at productIds[2] gives 3 here
				// and onPurchased(2), while no match gives onPurchased(-2).
				callback.onPurchased(iPayIndex - 1);
			}


			LogUtil.logDebug(this.tag, result);
			break;
		default:
			if (callback != null) {
				callback.onError(Purchase.getReason(code));
			}
			break;
		}
	}

	@Override
	public final void onInitFinish(int code) {
		Log.d(tag, "Init finish, status code = " + code);
	}

	@Override
	public final void onQueryFinish(int code, HashMap arg1) {
	}

	@Override
	public final void onUnsubscribeFinish(int code) {
	}
}
