package com.solnefen.xmxxmm.scene;

import loon.b.v;

final class ExitDialogListener implements loon.b.c.a.a {
	
	final ExitDialog owner;
	
	ExitDialogListener(final ExitDialog owner) {		
		this.owner = owner;
	}

	@Override
	public void a(loon.b.c.d arg0) {
		
		if(arg0 == owner.exitGameButton){
			v.d();
		} else if (arg0 == owner.goonButton) {
			owner.game.closeExitDialog();
		}
		
	}	
}
