package com.solnefen.xmxxmm.scene;

import com.solnefen.game.GameScreen;

final class ToggleListener implements loon.b.c.a.a {
    final SettingsDialog owner;

    ToggleListener(SettingsDialog settingsdialog) {
        this.owner = settingsdialog;
    }

    /**
     * Each setting answers both its button and its toggle icon. The flag is flipped first, then
     * its new value goes to GameScreen, so the icon and the setting stay in step.
     */
    @Override // loon.b.c.a.a
    public final void a(loon.b.c.d clicked) {
            if (clicked == this.owner.soundButton || clicked == this.owner.soundToggle) {
                boolean flag2;
                if (!this.owner.soundToggle.firstFrame) {
                    flag2 = true;
                } else {
                    flag2 = false;
                }
                // A true firstFrame is the value passed on as enabled.
                this.owner.soundToggle.firstFrame = flag2;
                GameScreen.setSoundEffectEnabled(this.owner.soundToggle.firstFrame);
            } else if (clicked == this.owner.musicButton || clicked == this.owner.musicToggle) {
                boolean flag1;
                if (!this.owner.musicToggle.firstFrame) {
                    flag1 = true;
                } else {
                    flag1 = false;
                }
                this.owner.musicToggle.firstFrame = flag1;
                GameScreen.setMusicEnabled(this.owner.musicToggle.firstFrame);
            } else if (clicked == this.owner.closeButton) {
                this.owner.game.closeSettingsDialog();
            }
    }
}
