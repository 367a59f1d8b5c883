/*
 * Full-screen exit prompt with a background and two two-image buttons, exit and continue. All of
 * them share one ExitDialogListener, which is also set on the dialog.
 */
package com.solnefen.xmxxmm.scene;

import com.solnefen.game.GameScreen;

import loon.b.v;

public final class ExitDialog extends loon.b.c.f {
	
	GameScreen game;
	ImageButton background;
	ImageButton exitGameButton;
	ImageButton goonButton;
	
	/**
	 * One instance serves all buttons. ExitDialogListener compares the clicked object with
	 * exitGameButton and goonButton by reference, so those fields must keep the objects added
	 * here.
	 */
	loon.b.c.a.a listener = new ExitDialogListener(this); 
	
	
	public ExitDialog(GameScreen game) {
		
		super(0, 0, v.f.a, v.f.b);
		
		this.game = game;
		
		loon.b.c.c.v[] images = {
				new loon.b.c.c.v("assets/exit_bg.png")	
		};
		
		// The background carries the listener too, but its clicks match neither button and are
		// ignored.
		background = new ImageButton(images, images[0].d(), images[0].e(), 140, 52);
		a(background);
		background.r = listener;
		
		
		
		loon.b.c.c.v[] images2 = {
				new loon.b.c.c.v("assets/exit_game_normal.png"),
				new loon.b.c.c.v("assets/exit_game_press.png")

		};
		
		exitGameButton = new ImageButton(images2, images2[0].d(), images2[0].e(), 294, 317);
		a(exitGameButton);
		exitGameButton.r = listener;
		
		
		loon.b.c.c.v[] images3 = {
				new loon.b.c.c.v("assets/exit_goon_normal.png"),
				new loon.b.c.c.v("assets/exit_goon_press.png")

		};
		
		goonButton = new ImageButton(images3, images3[0].d(), images3[0].e(), 294, 221);
		a(goonButton);
		goonButton.r = listener;		
		
		r = listener;
	}
	
	@Override
	public void a(loon.b.c.c.i g, int x, int y, loon.b.c.d e, loon.b.c.c.v[] images) {

		

	}

}
