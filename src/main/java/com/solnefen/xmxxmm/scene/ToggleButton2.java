package com.solnefen.xmxxmm.scene;

/**
 * firstFrame picks the image: true draws frame[0], false draws frame[1], so frame needs at least
 * two entries.
 */
final class ToggleButton2 extends loon.b.c.a.b {
    final SettingsDialog owner;
    boolean firstFrame;

    public ToggleButton2(SettingsDialog settingsdialog, loon.b.c.c.v[] avideofile, int i, int j, int k) {
        super(avideofile, i, j, 396, k);
        // Starts true, so frame[0] shows until the flag is changed.
        this.firstFrame = true;
        this.owner = settingsdialog;
    }

    @Override // loon.b.c.a.b
    public final void a(loon.b.c.c.i gBuffer, int x, int y, loon.b.c.d sprite, loon.b.c.c.v frame[]) {
        if (firstFrame) {
            gBuffer.a(frame[0],x,y);
        } else {
            gBuffer.a(frame[1],x,y);
        }
    }

    public final void setFirstFrame(boolean flag) {
        this.firstFrame = flag;
    }
}
