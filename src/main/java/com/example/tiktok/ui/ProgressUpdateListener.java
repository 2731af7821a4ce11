/*
 * On each animator frame, moves the view's two dots toward each other's start by the animated
 * distance, grows the left dot to about double size at the midpoint and shrinks it back, then
 * redraws.
 */
package com.example.tiktok.ui;

import android.animation.ValueAnimator;

public class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final TiktokLoadingView view;

    public ProgressUpdateListener(TiktokLoadingView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        int progress = (int) valueAnimator.getAnimatedValue();
        float percent;
        int midLength = (view.viewWidth / 2 - view.startX);
        view.leftDot.centerX = view.startX + progress;
        view.rightDot.centerX = view.endX - progress;
        // With midLength 20 and progress 10, percent is 0.5 and the radius is 1.5 times dotRadius.
        if (progress < midLength) {
            percent = (progress * 1f) / midLength;
            view.leftDot.radius = (int) (view.dotRadius * (1f + percent));
        } else {
            percent = ((progress - midLength) * 1f) / midLength;
            view.leftDot.radius = (int) (view.dotRadius * (2f - percent));
        }
        view.invalidate();
    }
}
