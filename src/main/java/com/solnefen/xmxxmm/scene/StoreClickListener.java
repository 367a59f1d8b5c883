/*
 * Routes store clicks by comparing the clicked sprite by reference with the screen's button
 * fields. Close asks the owning game screen to close the store, and each pay button orders a fixed
 * product code.
 */
package com.solnefen.xmxxmm.scene;

import com.solnefen.xmxxmm.purchase.PurchaseManager;

final class StoreClickListener implements loon.b.c.a.a {
    final StoreScreen owner;

    StoreClickListener(StoreScreen storescreen) {
        this.owner = storescreen;
    }

    @Override // loon.b.c.a.a
    public final void a(loon.b.c.d sprite) {
        if (sprite == this.owner.closeButton) {
            this.owner.owner.closeStore();
        } else if (sprite == this.owner.payButton1) {
            // The codes do not follow button order: buttons 1 to 4 order 5, 1, 2 and 3.
            PurchaseManager.getInstance().orderProduct(5);
        } else if (sprite == this.owner.payButton2) {
            PurchaseManager.getInstance().orderProduct(1);
        } else if (sprite == this.owner.payButton3) {
            PurchaseManager.getInstance().orderProduct(2);
        } else if (sprite == this.owner.payButton4) {
            PurchaseManager.getInstance().orderProduct(3);
        }
    }
}
