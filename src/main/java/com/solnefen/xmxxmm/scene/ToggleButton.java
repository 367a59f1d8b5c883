/*
 * Button that draws buttons[0] when on and buttons[1] when off, so it needs at least two images.
 * Its ToggleButtonListener selects level index only while the toggle is on.
 */
package com.solnefen.xmxxmm.scene;

import com.solnefen.game.GameScreen;

import loon.b.c.c.v;

public final class ToggleButton extends loon.b.c.a.b {
	
	GameScreen game;
	/**
	 * Level to select, which stays 0 until setIndex is called.
	 */
	int index;
	
	boolean on = false;
	
	loon.b.c.a.a listener = new ToggleButtonListener(this); 
	
	
	public ToggleButton(v[] images, int w, int h, int x, int y) {
		
		super(images, w, h, x, y);
		
		this.game = GameScreen.getInstance();
		
		r = listener;
	}
	
	public final void setIndex(int index) {
		this.index = index;
	}
	
	@Override
	public void a(loon.b.c.c.i g, int x, int y, loon.b.c.d e, v[] buttons) {
		if(on){
		g.a(buttons[0], x, y);
		} else {
			g.a(buttons[1], x, y);
		}
	}

	public final void setOn(boolean on) {
		this.on = on;
	}

}
