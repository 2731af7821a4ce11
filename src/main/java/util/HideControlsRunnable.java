package util;

import player.PlayerControls;

/**
 * Hides the player controls. PlayerControls posts it 3 s after they show or playback starts, and
 * removes it when they hide or a skip button is pressed.
 */
public final class HideControlsRunnable implements Runnable {
    public final PlayerControls controller;

    public HideControlsRunnable(PlayerControls controls) {
        this.controller = controls;
    }

    @Override
    public void run() {
        this.controller.setControlsVisible(false);
    }
}
