/*
 * Receives purchase results as a zero-based product index or as a reason string.
 */
package com.solnefen.xmxxmm.purchase;

public interface PurchaseCallback {
	
	public void onPurchased(int productIndex);
	
	public void onError(String reason);

}
