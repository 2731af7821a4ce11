package app.insets;

import android.animation.Animator;
import android.view.View;

/**
 * Animator calls onAnimationEnd after a cancel as well, so a cancelled animation still ends with
 * the view GONE.
 */
public final class GoneOnAnimationEndListener implements Animator.AnimatorListener {
    public final View view;

    public GoneOnAnimationEndListener(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        lg.i_2.e(animator, "animator");
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        lg.i_2.e(animator, "animator");
        this.view.setVisibility(8);
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        lg.i_2.e(animator, "animator");
    }

    @Override
    public void onAnimationStart(Animator animator) {
        lg.i_2.e(animator, "animator");
    }
}
