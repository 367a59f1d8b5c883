/*
 * Routes AddLifeDialog clicks: close hands back to the game, and the life button orders product 0
 * and leaves the dialog open.
 */
package com.solnefen.xmxxmm.scene;

import com.solnefen.xmxxmm.purchase.PurchaseManager;

final class AddLifeDialogListener implements loon.b.c.a.a {
	
	final AddLifeDialog dialog;
	
	AddLifeDialogListener(final AddLifeDialog dialog) {		
		this.dialog = dialog;
	}

	@Override
	public void a(loon.b.c.d arg0) {
		if(arg0 == dialog.closeButton){
			dialog.game.closeAddLifeDialog();
		} else if (arg0 == dialog.lifeButton) {
			PurchaseManager.getInstance().orderProduct(0);
		}
	}	
}
