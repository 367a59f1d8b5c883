/*
 * Counter drawn at the constructor's x and a fixed y of 443: its background image first, then
 * either the plus image or the stored text.
 */
package com.solnefen.xmxxmm.scene;

import com.solnefen.graphics.BitmapFont;

import loon.b.c.c.v;

public final class PropCounter {
	
	int x, y;
	String text = "";
	v bgImage, plusImage;
	BitmapFont font;
	boolean hidden = false;
	
	public PropCounter(int x) {
		
		this.x = x;
		this.y = 443;
		
		bgImage = new v("assets/gaming_prop_num_bg.png");
		plusImage = new v("assets/game_plus.png");
		
		font = new BitmapFont("font");
		font.setColor(1, 1, 1);
	}
	
	
	public final void setText(String text) {
		this.text = text;
	}
	
	public final void draw(loon.a.c.g g)
	{
	
		g.a(bgImage, x, y);
		
		g.g();
		
		// Hiding swaps the text for the plus image, and setText keeps its value, so the text comes
		// back after setHidden(false).
		if (hidden) {
			g.a(plusImage, x + 7, y + 4);
		} else {
			font.setColor(1, 1, 1);
			font.drawCenteredLarge(x + 18, y + 13, text);
		}
	}


	public final void setHidden(boolean hidden) {
		
		this.hidden = hidden;
	}

}
