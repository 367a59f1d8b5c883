/*
 * Button whose draw override shows the second image while B() is true and there is more than one
 * image, and shows the first image otherwise.
 */
package com.solnefen.xmxxmm.scene;

import loon.b.c.c.v;

public final class ImageButton extends loon.b.c.a.b {
	
	public ImageButton(v[] img, int w, int h, int x,
			int y) {
		
		super(img, w, h, x, y);
		
	}
	@Override
	public void a(loon.b.c.c.i g, int x, int y, loon.b.c.d e,
			v[] buttons) {
		loon.b.c.a.b button = (loon.b.c.a.b)e;
	
		
		if (buttons != null) {
			if (buttons.length != 1 && button.B()) {
				
					g.a(buttons[1], x, y);
				
			} else {
				
					g.a(buttons[0], x, y);
				 
			}
		}
		
		if (C() != null) {
			loon.b.c.h tc = g.s();
			g.a(D());
			g.b(E());
			
			// For example, F() 0, x 10, e() 100 and D().a(C()) 40 give fx = 10 + 30 = 40. fy
			// halves its gap the same way and then adds D().d().
			int fx = button.F() + x
					+ (button.e() - D().a(C())) / 2;
			int fy = button.G() + y
					+ (button.f() - D().d()) / 2
					+ D().d();
			
				g.a(C(), fx, fy);
			
			g.a(tc);
			g.h();
			
		}
	
	
	}
	
	
	

}
