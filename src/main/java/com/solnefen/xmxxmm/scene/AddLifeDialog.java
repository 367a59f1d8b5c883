/*
 * Full-screen dialog offering more lives, with a close button, a two-image life button and a
 * countdown read from LifeManager. The overridden a(g) runs its drawing steps inside the
 * synchronized block and then writes the remaining time as mm:ss, so the text is rebuilt from
 * current data on every call.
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

public class AddLifeDialog extends loon.b.c.f {
	
	static final String tag = AddLifeDialog.class.getName();
	GameScreen game;
	ImageButton backgroundButton;
	ImageButton lifeButton;
	ImageButton closeButton;
	BitmapFont font;
	
	/**
	 * UTC keeps mm:ss equal to the raw millisecond count, so 90,000 ms prints 01:30. Only minutes
	 * and seconds are shown, so 3,660,000 ms prints 01:00.
	 */
	SimpleDateFormat timeFormat = new SimpleDateFormat("mm:ss", Locale.US);
	/**
	 * Reused on every draw instead of being allocated each time.
	 */
	Date now = new Date();
	
	loon.b.c.a.a listener = new AddLifeDialogListener(this);
	
	public AddLifeDialog(GameScreen game) {
		
		super(0, 0, v.f.a, v.f.b);
		
		this.game = game;
		timeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
		
		
		loon.b.c.c.v[] images = {
			new loon.b.c.c.v("assets/addlife_bg.png")
		};
		backgroundButton = new ImageButton(images, images[0].d(), images[0].e(), 512, 464);
		backgroundButton.a(144.0F, 14.0F);
		a(backgroundButton);
		backgroundButton.r = listener;		
		
		loon.b.c.c.v[] images2 = {
				new loon.b.c.c.v("assets/close.png")	
		};
		closeButton = new ImageButton(images2, images2[0].d(), images2[0].e(), 69, 71);
		closeButton.a(597.0F, 6.0F);
		a(closeButton);
		closeButton.r = listener;
		
		loon.b.c.c.v[] images3 = {				
				new loon.b.c.c.v("assets/lifefull_normal.png"),
				new loon.b.c.c.v("assets/lifefull_press.png")
		};		
		
		lifeButton = new ImageButton(images3, images3[0].d(), images3[0].e(), 307, 382);
		a(lifeButton);
		lifeButton.r = listener;
		
		
		font = new BitmapFont("font");
		font.setColor(1, 1, 1);
		
		r = listener;		
	}
	
	
	@Override
	public final void a(loon.b.c.c.i g, int x, int y, loon.b.c.d e, loon.b.c.c.v[] images) {
		
	}
	
	
	@Override
	public final void a(loon.b.c.c.i g)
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
            
            // Read fresh on each call, so the dialog keeps no timer state of its own.
            now.setTime(LifeManager.getInstance().getRemainingTime());
            String str = timeFormat.format(now);
            
            font.drawString(804, 298, 2, 2, str);            
            
        }       
	}
	
}
