/*
 * The exit button calls v.d(), the continue button asks the game to close ExitDialog, and any
 * other click does nothing.
 */
package com.solnefen.xmxxmm.scene;

import loon.b.v;

final class ExitDialogListener implements loon.b.c.a.a {
	
	final ExitDialog owner;
	
	ExitDialogListener(final ExitDialog owner) {		
		this.owner = owner;
	}

	@Override
	public void a(loon.b.c.d clicked) {
		
		if(clicked == owner.exitGameButton){
			v.d();
		} else if (clicked == owner.goonButton) {
			owner.game.closeExitDialog();
		}
		
	}	
}
