/*
 * Click handler for ActivationDialog. Close and hold both dismiss the dialog, hold also orders
 * product index 4, and clicks on the background match neither and do nothing.
 */
package com.solnefen.xmxxmm.scene;

import com.solnefen.xmxxmm.purchase.PurchaseManager;

final class ActivationDialogListener implements loon.b.c.a.a {
	
	final ActivationDialog owner;
	
	ActivationDialogListener(final ActivationDialog owner) {		
		this.owner = owner;
	}

	@Override
	public void a(loon.b.c.d arg0) {
		
		if(arg0 == owner.closeButton){
			owner.game.closeActivationDialog();
		} else if (arg0 == owner.holdButton) {
			owner.game.closeActivationDialog();
			PurchaseManager.getInstance().orderProduct(4);
		}
		
	}	
}
