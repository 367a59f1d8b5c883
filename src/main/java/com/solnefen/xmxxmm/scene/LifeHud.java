/*
 * Full-screen layer with a clickable life icon and the life count drawn next to it. The overridden
 * a(g) runs its drawing steps inside the synchronized block and then writes
 * LifeManager.currentLife as text, so the number follows that static field on every draw.
 */
package com.solnefen.xmxxmm.scene;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import com.solnefen.graphics.BitmapFont;
import com.solnefen.game.GameScreen;
import com.solnefen.xmxxmm.data.LifeManager;

import loon.b.v;

public final class LifeHud extends loon.b.c.f {
	
	static final String tag = LifeHud.class.getName();
	GameScreen game;
	ImageButton lifeIcon;
	BitmapFont font;
	
	SimpleDateFormat timeFormat = new SimpleDateFormat("mm:ss", Locale.US);
	Date now = new Date();
	
	loon.b.c.a.a listener = new LifeHudListener(this);
	
	public LifeHud(GameScreen game) {
		
		super(0, 0, v.f.a, v.f.b);
		
		this.game = game;
		timeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
		
		
		loon.b.c.c.v[] images2 = {
				new loon.b.c.c.v("assets/gaming_life.png")	
		};
		lifeIcon = new ImageButton(images2, images2[0].d(), images2[0].e(), 9, 11);
		a(lifeIcon);
		// A click on the icon makes LifeHudListener open the add-life dialog.
		lifeIcon.r = listener;
		
		
		font = new BitmapFont("font");
		font.setColor(1, 1, 1);
		
		r = listener;		
	}
		
	
	@Override
	public void a(loon.b.c.c.i g, int x, int y, loon.b.c.d e, loon.b.c.c.v[] images) {
		
	}
	
	
	
	@Override
	public void a(loon.b.c.c.i g)
	{
        if (!v() && i())
        {
            synchronized (D())
            {
                super.a(g);

                if (t)
                    g.a(q(), r(), e(), f());

                b(g);

                if (t)
                    g.k();
            }
            
            
            // The color is set again on every draw, just before the count, which overrides the
            // white set in the constructor.
            font.setColor(0.3f, 0.4f, 1.0f);
            // A direct static read, so any change to currentLife shows on the next draw.
            String str = String.valueOf(LifeManager.currentLife);            
            font.drawString(135, 15, 2.1f, 2.1f, str);
            
        }
	}
	
}
