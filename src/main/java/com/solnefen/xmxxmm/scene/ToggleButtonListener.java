/*
 * Any click selects owner.index, but only while the toggle is on, and the clicked object is never
 * checked.
 */
package com.solnefen.xmxxmm.scene;

final class ToggleButtonListener implements loon.b.c.a.a {
	
	final ToggleButton owner;
	
	ToggleButtonListener(final ToggleButton owner) {		
		this.owner = owner;
	}

	@Override
	public void a(loon.b.c.d clicked) {
		
		if(owner.on)
		owner.game.selectLevel(owner.index);			
	}	
}
