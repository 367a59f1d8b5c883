/*
 * Handles settings-dialog clicks. Clicking the sound or music label, or its toggle, flips that
 * toggle's on flag and passes the new value to GameScreen, so the drawn image and the game setting
 * change together. The close button closes the dialog.
 */
package com.solnefen.xmxxmm.scene;

import com.solnefen.game.GameScreen;

final class ToggleListener implements loon.b.c.a.a {
    final SettingsDialog owner;

    ToggleListener(SettingsDialog settingsdialog) {
        this.owner = settingsdialog;
    }

    @Override // loon.b.c.a.a
    public final void a(loon.b.c.d clicked) {
            if (clicked == this.owner.soundButton || clicked == this.owner.soundToggle) {
                this.owner.soundToggle.on = !this.owner.soundToggle.on;
                GameScreen.setSoundEffectEnabled(this.owner.soundToggle.on);
            } else if (clicked == this.owner.musicButton || clicked == this.owner.musicToggle) {
                this.owner.musicToggle.on = !this.owner.musicToggle.on;
                GameScreen.setMusicEnabled(this.owner.musicToggle.on);
            } else if (clicked == this.owner.closeButton) {
                this.owner.game.closeSettingsDialog();
            }
    }
}
