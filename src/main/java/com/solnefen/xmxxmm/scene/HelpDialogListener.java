/*
 * Closes HelpDialog through the game when closeButton is clicked, and any other click does
 * nothing.
 */
package com.solnefen.xmxxmm.scene;

final class HelpDialogListener implements loon.b.c.a.a {
	
	final HelpDialog owner;
	
	HelpDialogListener(final HelpDialog owner) {		
		this.owner = owner;
	}

	@Override
	public void a(loon.b.c.d clicked) {
		
		if(clicked == owner.closeButton){
			owner.game.closeHelpDialog();
		} 		
	}	
}
