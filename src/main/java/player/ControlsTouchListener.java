/*
 * Toggles the player controls each time a finger lifts anywhere on the fragment's root view,
 * through the PlayerControls that registers it.
 */
package player;

import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ControlsTouchListener implements View.OnTouchListener {
    public final PlayerControls controller;

    public ControlsTouchListener(PlayerControls controls) {
        this.controller = controls;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        PlayerControls controls = this.controller;
        Intrinsics.checkNotNullParameter(controls, "this$0");
        if (event.getAction() == MotionEvent.ACTION_UP) {
            controls.setControlsVisible(!controls.controlsVisible);
        }
        // Returning true for every action, including ACTION_DOWN, is what lets the view receive
        // the later ACTION_UP.
        return true;
    }
}
