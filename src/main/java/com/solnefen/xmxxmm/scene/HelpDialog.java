/*
 * Full-screen help page with one close button, both wired to a HelpDialogListener that is also set
 * on the dialog.
 */
package com.solnefen.xmxxmm.scene;

import com.solnefen.game.GameScreen;

import loon.b.v;

public final class HelpDialog extends loon.b.c.f {
	
	GameScreen game;
	ImageButton background;
	ImageButton closeButton;
	
	loon.b.c.a.a listener = new HelpDialogListener(this); 
	
	
	public HelpDialog(GameScreen game) {
		
		super(0, 0, v.f.a, v.f.b);
		
		this.game = game;
		
		loon.b.c.c.v[] images = {
				new loon.b.c.c.v("assets/help_page.png")	
		};
		
		// The page carries the listener as well, but the listener acts only on closeButton.
		background = new ImageButton(images, images[0].d(), images[0].e(), 17, 12);
		a(background);
		background.r = listener;
		
		
		
		loon.b.c.c.v[] images2 = {
				new loon.b.c.c.v("assets/close.png")	

		};
		
		// A single image, so the button never swaps images on press.
		closeButton = new ImageButton(images2, images2[0].d(), images2[0].e(), 717, 4);
		a(closeButton);
		closeButton.r = listener;
		
		r = listener;
	}
	
	@Override
	public void a(loon.b.c.c.i g, int x, int y, loon.b.c.d e, loon.b.c.c.v[] images) {

		

	}

}
