/*
 * Fades a given view in as a RecyclerView scrolls. onScrolled adds each vertical delta to a
 * running offset and sets the view's alpha to that offset over 16dp, capped at 1. When the list
 * settles idle at its top, the offset resets and the view turns transparent.
 */
package com.example.tiktok.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class LineHorizontal extends RecyclerView.OnScrollListener {

    private final View lineView;
    private float diffY;
    private float height;

    public LineHorizontal(View lineView) {
        Intrinsics.checkNotNullParameter(lineView, "lineView");
        this.lineView = lineView;
        // dp to px
        Intrinsics.checkNotNullParameter(lineView, "<this>");
        float scale = lineView.getResources().getDisplayMetrics().density;
        // Rounded to whole pixels; at density 2 this is (int) 32.5 = 32.
        this.height = (int) (16 * scale + 0.5f);
        updateAlpha();
    }

    private void updateAlpha() {
        float f;

        // alpha = |diffY|/height
        // 1.0 when |diffY| >= height
        if (Math.abs(diffY) < height) {
            f = Math.abs(diffY) / height;
        } else if (Math.abs(diffY) >= height) {
            f = 1;
        } else {
            f = 0;
        }
        lineView.setAlpha(f);
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onScrollStateChanged(recyclerView, newState);
        // canScrollVertically(-1) being false means the list is at its top, so any drift in the
        // summed deltas is discarded there.
        if (!recyclerView.canScrollVertically(-1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
            diffY = 0;
            updateAlpha();
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");

        super.onScrolled(recyclerView, dx, dy);
        diffY += dy;
        updateAlpha();
    }
}
