/*
 * Animator listener that sets its view to GONE when the animation ends, so the view stops taking
 * layout space; the start, repeat and cancel callbacks only null-check the animator.
 */
package app.insets;

import android.animation.Animator;
import android.view.View;

public final class GoneOnAnimationEndListener implements Animator.AnimatorListener {
    public final View view;

    public GoneOnAnimationEndListener(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animator, "animator");
        // Android's Animator also calls onAnimationEnd after onAnimationCancel, so a cancelled
        // animation still leaves the view GONE.
        this.view.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public void onAnimationStart(Animator animator) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animator, "animator");
    }
}
