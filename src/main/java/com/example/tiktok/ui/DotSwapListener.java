/*
 * Runs on each repeat of the view's looping animator: swaps the two dots so motion restarts from
 * the left, giving the darken blend to the new left dot.
 */
package com.example.tiktok.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

public class DotSwapListener extends AnimatorListenerAdapter {
    public final TiktokLoadingView view;

    public DotSwapListener(TiktokLoadingView view) {
        this.view = view;
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        TiktokLoadingView.Dot origDot = view.leftDot;
        view.leftDot = view.rightDot;
        view.rightDot = origDot;

        view.leftDot.paint.setXfermode(
                new PorterDuffXfermode(PorterDuff.Mode.DARKEN));
        // Null means the right dot, drawn first, paints normally.
        view.rightDot.paint.setXfermode(
                null);
    }
}
