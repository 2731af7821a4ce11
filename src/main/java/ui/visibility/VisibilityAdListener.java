package ui.visibility;

import android.view.View;

import adevents.AdEventListener;

import adviews.AdView;

/**
 * Class that changes ad view visibility when loading finishes or fails
 * (sets it as GONE if errors occur, VISIBLE if success)
 *
 */
public class VisibilityAdListener extends AdEventListener {

    /**
     * When false, both callbacks leave the view as it is. When true, view must be non-null.
     */
    public final boolean changesVisibility;
    public final AdView view;

    public VisibilityAdListener(boolean changesVisibility, AdView view) {
        this.changesVisibility = changesVisibility;
        this.view = view;
    }

    @Override
    public void onAdFailed() {
        if (changesVisibility) {
            view.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAdLoaded() {
        if (changesVisibility) {
            view.setVisibility(View.VISIBLE);
        }
    }
}
