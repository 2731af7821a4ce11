/*
 * Animator listener that makes its view VISIBLE as the animation starts, so the view is shown for
 * the whole animation. The end, repeat and cancel callbacks only null-check the animator, so
 * nothing hides the view again afterwards.
 */
package app.insets;

import android.animation.Animator;
import android.view.View;

public final class VisibleOnAnimationStartListener implements Animator.AnimatorListener {
    public final View view;

    public VisibleOnAnimationStartListener(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public void onAnimationStart(Animator animator) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animator, "animator");
        this.view.setVisibility(View.VISIBLE);
    }
}
