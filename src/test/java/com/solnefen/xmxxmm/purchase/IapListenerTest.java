/*
 * Feeds IapListener.onBillingFinish a result code and a map with a "Paycode" entry, and collects
 * in one shared list what reaches the PurchaseCallback. Codes 102, 104 and 1001 report onPurchased
 * with the pay code's product index. Other codes report onError with Purchase.getReason of the
 * code.
 */
package com.solnefen.xmxxmm.purchase;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import mm.purchasesdk.Purchase;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IapListenerTest {
	private final List<String> heard = new ArrayList<>();

	private void finish(int code, String payCode) {
		// Each call builds its own listener, while heard keeps gathering results across calls, in
		// order.
		IapListener listener = new IapListener(RuntimeEnvironment.getApplication());
		listener.setCallback(new PurchaseCallback() {
			@Override
			public void onPurchased(int product) {
				heard.add("bought " + product);
			}

			@Override
			public void onError(String reason) {
				heard.add("error " + reason);
			}
		});
		HashMap<String, String> result = new HashMap<>();
		result.put("Paycode", payCode);
		listener.onBillingFinish(code, result);
	}

	@Test
	public void successCodesGiveThePayCodesProductIndex() {
		// YOUR_PAYCODE_01 gives 0 and YOUR_PAYCODE_06 gives 4. A pay code that is not known still
		// counts as bought, with -2.
		finish(102, "YOUR_PAYCODE_01");
		finish(104, "YOUR_PAYCODE_06");
		finish(1001, "SOMETHING_ELSE");
		assertEquals(List.of("bought 0", "bought 4", "bought -2"), heard);
	}

	@Test
	public void otherCodesReportTheirReason() {
		finish(Purchase.NOT_PAID, "YOUR_PAYCODE_01");
		assertEquals(List.of("error " + Purchase.getReason(Purchase.NOT_PAID)), heard);
	}
}
