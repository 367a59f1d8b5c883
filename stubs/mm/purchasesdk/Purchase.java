// Stand-in for the billing SDK (the real SDK and its payment service cannot be had). Every order
// answers unpaid; only a test's own call to answerPaid(true) makes it answer paid.
package mm.purchasesdk;

import android.content.Context;

import java.util.HashMap;

public final class Purchase {
	public static final int INIT_OK = 100;
	public static final int ORDER_OK = 102;
	public static final int NOT_PAID = 401;

	private static Purchase instance;
	private boolean paid;
	private int trades;

	public static Purchase getInstance() {
		if (instance == null) {
			instance = new Purchase();
		}
		return instance;
	}

	public void setAppInfo(String appId, String appKey, int mode) {
	}

	public void init(Context context, OnPurchaseListener listener) {
		listener.onInitFinish(INIT_OK);
	}

	/** For tests only: the stand-in answers paid from this call on, until called with false. */
	public void answerPaid(boolean paid) {
		this.paid = paid;
	}

	public void order(Context context, String payCode, OnPurchaseListener listener) {
		HashMap<String, String> result = new HashMap<>();
		if (!paid) {
			listener.onBillingFinish(NOT_PAID, result);
			return;
		}
		result.put("Paycode", payCode);
		result.put("TradeID", "stand-in-" + (++trades));
		listener.onBillingFinish(ORDER_OK, result);
	}

	public static String getReason(int code) {
		switch (code) {
		case INIT_OK:
			return "initialised";
		case ORDER_OK:
			return "ordered";
		case NOT_PAID:
			return "not paid (billing stand-in)";
		default:
			return "unknown code " + code;
		}
	}
}
