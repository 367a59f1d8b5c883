/*
 * Full-screen settings dialog with a background, music and sound labels, a close button and two
 * ToggleButton2 controls. Every button and the dialog share one ToggleListener. The toggles read
 * SoundManager.musicOn and soundOn only once, at construction, so an existing dialog shows later
 * changes to those flags only if setOn is called again.
 */
package com.solnefen.xmxxmm.scene;

import com.solnefen.game.GameScreen;
import com.solnefen.xmxxmm.data.SoundManager;

import loon.b.v;

public final class SettingsDialog extends loon.b.c.f {
	
	GameScreen game;
	ImageButton background;
	ImageButton musicButton;
	ImageButton soundButton;
	ImageButton closeButton;
	
	ToggleButton2 musicToggle;
	ToggleButton2 soundToggle;
	
	loon.b.c.a.a listener = new ToggleListener(this); 
	
	public SettingsDialog(GameScreen game) {
		super(0, 0, v.f.a, v.f.b);
		this.game = game;
		
		loon.b.c.c.v[] images = {
				new loon.b.c.c.v("assets/settings_bg.png")	
		};
		
		background = new ImageButton(images, images[0].d(), images[0].e(), 144, 44);
		a(background);
		background.r = listener;
		
		loon.b.c.c.v[] images2 = {
				new loon.b.c.c.v("assets/settings_music.png")	
		};		
		musicButton = new ImageButton(images2, images2[0].d(), images2[0].e(), 483, 202);
		a(musicButton);
		musicButton.r = listener;
		
		loon.b.c.c.v[] images3 = {
				new loon.b.c.c.v("assets/settings_soundeffect.png")	
		};		
		soundButton = new ImageButton(images3, images3[0].d(), images3[0].e(), 483, 293);
		a(soundButton);
		soundButton.r = listener;
		
		loon.b.c.c.v[] images4 = {
				new loon.b.c.c.v("assets/close.png")	
		};		
		closeButton = new ImageButton(images4, images4[0].d(), images4[0].e(), 589, 43);
		a(closeButton);
		closeButton.r = listener;		
		
		r = listener;		
		
		// Both toggles share these two images, and their size comes from the second image.
		loon.b.c.c.v[] images5 = {
				new loon.b.c.c.v("assets/settings_on.png"),
				new loon.b.c.c.v("assets/settings_off.png")
		};
		
		// The toggle receives this dialog, and its last argument of 219 here, or 308 below, is 17
		// or 15 more than the 202 and 293 given to the labels.
		musicToggle = new ToggleButton2(this, images5, images5[1].d(), images5[1].e(), 219);
		a(musicToggle);
		musicToggle.setOn(SoundManager.musicOn);
		musicToggle.r = listener;				
		
		soundToggle = new ToggleButton2(this, images5, images5[1].d(), images5[1].e(), 308);
		a(soundToggle);
		soundToggle.setOn(SoundManager.soundOn);
		soundToggle.r = listener;		
		
	}
	
	
	@Override
	public void a(loon.b.c.c.i g, int x, int y, loon.b.c.d e, loon.b.c.c.v[] images) {

		

	}

}
