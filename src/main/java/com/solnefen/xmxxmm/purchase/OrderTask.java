/*
 * Runnable that PurchaseManager posts. It reads the manager's purchase, context and listener only
 * when it runs, and an index outside productIds throws at that point.
 */
package com.solnefen.xmxxmm.purchase;

final class  OrderTask implements Runnable {
	
	final PurchaseManager manager;
	private final int productIndex;
	
	
	OrderTask(PurchaseManager manager, int productIndex) {		
		this.manager = manager;
		this.productIndex = productIndex;
	}

		@Override
		public final void run(){
		manager.purchase.order(manager.context, Products.productIds[productIndex], manager.listener);
		}
		
}
