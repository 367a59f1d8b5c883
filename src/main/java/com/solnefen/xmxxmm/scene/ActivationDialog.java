/*
 * Full-screen dialog with a background, a close button and a two-image hold button. All of them
 * share one ActivationDialogListener, which is also set on the dialog itself.
 */
package com.solnefen.xmxxmm.scene;

import com.solnefen.game.GameScreen;

import loon.b.v;

public final class ActivationDialog extends loon.b.c.f {
	
	GameScreen game;
	ImageButton background;
	ImageButton holdButton;
	ImageButton closeButton;
	
	/**
	 * One instance serves every button, and the listener tells the buttons apart by reference
	 * against the fields above.
	 */
	loon.b.c.a.a listener = new ActivationDialogListener(this); 
	
	
	public ActivationDialog(GameScreen game) {
		
		super(0, 0, v.f.a, v.f.b);
		
		this.game = game;
		
		loon.b.c.c.v[] images = {
				new loon.b.c.c.v("assets/jihuo_bg.png")	
		};
		
		background = new ImageButton(images, images[0].d(), images[0].e(), 82, 16);
		a(background);
		background.r = listener;
		
		loon.b.c.c.v[] images3 = {
				new loon.b.c.c.v("assets/close.png")	
		};
		closeButton = new ImageButton(images3, images3[0].d(), images3[0].e(), 670, 7);
		a(closeButton);
		closeButton.r = listener;
		
		
		loon.b.c.c.v[] images2 = {
				new loon.b.c.c.v("assets/jihuo_hold_normal.png"),
				new loon.b.c.c.v("assets/jihuo_hold_press.png")

		};
		
		// Two images, so ImageButton can draw the second one while the button's B() is true.
		holdButton = new ImageButton(images2, images2[0].d(), images2[0].e(), 299, 380);
		a(holdButton);
		holdButton.r = listener;
		
		
		
		
		r = listener;
	}
	
	@Override
	public void a(loon.b.c.c.i g, int x, int y, loon.b.c.d e, loon.b.c.c.v[] images) {

		

	}

}
