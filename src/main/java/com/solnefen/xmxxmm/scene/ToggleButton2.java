package com.solnefen.xmxxmm.scene;

/**
 * on picks the image: true draws images[0], false draws images[1], so images needs at least two
 * entries.
 */
final class ToggleButton2 extends loon.b.c.a.b {
    final SettingsDialog owner;
    boolean on;

    public ToggleButton2(SettingsDialog owner, loon.b.c.c.v[] images, int width, int height, int y) {
        super(images, width, height, 396, y);
        // Starts true, so images[0] shows until the flag is changed.
        this.on = true;
        this.owner = owner;
    }

    @Override // loon.b.c.a.b
    public final void a(loon.b.c.c.i g, int x, int y, loon.b.c.d sprite, loon.b.c.c.v[] images) {
        if (on) {
            g.a(images[0],x,y);
        } else {
            g.a(images[1],x,y);
        }
    }

    public final void setOn(boolean on) {
        this.on = on;
    }
}
