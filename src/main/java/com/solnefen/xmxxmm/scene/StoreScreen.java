/*
 * Builds the store panel from image files under assets/: a background, a close button, four pay
 * buttons and four badges, each an ImageButton. One StoreClickListener is attached to the
 * background, the close and pay buttons, and the screen itself. Only the close and pay buttons
 * match a branch in that listener, so other clicks do nothing, and the badges get no listener.
 */
package com.solnefen.xmxxmm.scene;

import com.solnefen.game.GameScreen;
import loon.b.v;

public final class StoreScreen extends loon.b.c.f {
    loon.b.c.a.a clickListener;
    ImageButton payButton2;
    ImageButton payButton3;
    ImageButton payButton4;
    ImageButton payButton1;
    ImageButton closeButton;
    GameScreen owner;
    ImageButton overflowButton;
    ImageButton hotsaleButton3;
    ImageButton hotsaleButton2;
    ImageButton hotsaleButton1;
    ImageButton backgroundButton;

    public StoreScreen(GameScreen game) {
        super(0, 0, v.f.a, v.f.b);
        this.clickListener = new StoreClickListener(this);
        this.owner = game;
        loon.b.c.c.v[] backgroundImages = {
                new loon.b.c.c.v("assets/store_bg.png")
        };
        this.backgroundButton = new ImageButton(backgroundImages, backgroundImages[0].d(), backgroundImages[0].e(), 17, 12);
        a(this.backgroundButton);
        this.backgroundButton.r = this.clickListener;
        loon.b.c.c.v[] closeImages = {
                new loon.b.c.c.v("assets/close.png")
        };
        this.closeButton = new ImageButton(closeImages, closeImages[0].d(), closeImages[0].e(), 717, 4);
        a(this.closeButton);
        this.closeButton.r = this.clickListener;
        // The four pay buttons share one two-image array (normal and pressed) and differ only in
        // the fifth constructor argument, 77, 251, 425 and 599, which step by 174.
        loon.b.c.c.v[] payImages = {
                new loon.b.c.c.v("assets/paybutton_normal.png"), new loon.b.c.c.v("assets/paybutton_press.png")
        };
        this.payButton1 = new ImageButton(payImages, payImages[0].d(), payImages[0].e(), 77, 363);
        a(this.payButton1);
        this.payButton1.r = this.clickListener;
        this.payButton2 = new ImageButton(payImages, payImages[0].d(), payImages[0].e(), 251, 363);
        a(this.payButton2);
        this.payButton2.r = this.clickListener;
        this.payButton3 = new ImageButton(payImages, payImages[0].d(), payImages[0].e(), 425, 363);
        a(this.payButton3);
        this.payButton3.r = this.clickListener;
        this.payButton4 = new ImageButton(payImages, payImages[0].d(), payImages[0].e(), 599, 363);
        a(this.payButton4);
        this.payButton4.r = this.clickListener;
        loon.b.c.c.v[] hotsaleImages = {
                new loon.b.c.c.v("assets/hotsale.png")
        };
        // The badges use 159 as the last argument and 155, 329, 506 and 678 before it, each 78 to
        // 81 more than the matching pay button's value, so the third slot shows the overflow image
        // instead of a hot-sale one.
        this.hotsaleButton1 = new ImageButton(hotsaleImages, hotsaleImages[0].d(), hotsaleImages[0].e(), 155, 159);
        a(this.hotsaleButton1);
        this.hotsaleButton2 = new ImageButton(hotsaleImages, hotsaleImages[0].d(), hotsaleImages[0].e(), 329, 159);
        a(this.hotsaleButton2);
        loon.b.c.c.v[] overflowImages = {
                new loon.b.c.c.v("assets/overflow.png")
        };
        this.overflowButton = new ImageButton(overflowImages, overflowImages[0].d(), overflowImages[0].e(), 506, 159);
        a(this.overflowButton);
        this.hotsaleButton3 = new ImageButton(hotsaleImages, hotsaleImages[0].d(), hotsaleImages[0].e(), 678, 159);
        a(this.hotsaleButton3);
        // The screen itself reports to the same listener, which matches it against no button.
        this.r = this.clickListener;
    }

    @Override // loon.b.c.f
    public final void a(loon.b.c.c.i g, int x, int y, loon.b.c.d sprite, loon.b.c.c.v[] images) {
    }
}
