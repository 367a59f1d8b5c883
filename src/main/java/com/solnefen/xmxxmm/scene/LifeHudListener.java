/*
 * Opens the add-life dialog when LifeHud's life icon is clicked, and other clicks do nothing.
 */
package com.solnefen.xmxxmm.scene;

final class LifeHudListener implements loon.b.c.a.a {
	
	final LifeHud owner;
	
	LifeHudListener(final LifeHud owner) {		
		this.owner = owner;
	}

	@Override
	public void a(loon.b.c.d clicked) {
		if(clicked == owner.lifeIcon){
			owner.game.openAddLifeDialog();
		}
	}	
}
