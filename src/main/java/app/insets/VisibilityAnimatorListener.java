/*
 * Animator listener that, when the animation ends, sets its view to VISIBLE or GONE depending on
 * visible and then runs the optional onEnd callback; the other callbacks only null-check the
 * animator.
 */
package app.insets;

import android.animation.Animator;
import android.view.View;

public final class VisibilityAnimatorListener implements Animator.AnimatorListener {
    public final kotlin.jvm.functions.Function0 onEnd;
    public final boolean visible;
    public final View view;

    public VisibilityAnimatorListener(View view, boolean visible, kotlin.jvm.functions.Function0 onEnd) {
        this.view = view;
        this.visible = visible;
        this.onEnd = onEnd;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animator, "animator");
        // Visibility is set before onEnd runs, so the callback sees the final state; Android also
        // calls onAnimationEnd after a cancel, so a cancelled animation settles the same way.
        this.view.setVisibility(this.visible ? View.VISIBLE : View.GONE);
        kotlin.jvm.functions.Function0 onEnd = this.onEnd;
        // onEnd may be null, in which case only the visibility changes.
        if (onEnd != null) {
            onEnd.invoke();
        }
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
