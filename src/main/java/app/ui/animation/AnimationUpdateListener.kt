/*
 * One listener class serves two animations, picked by the constructor used. For a
 * CircleProgressView it copies that view's own progress animator value into sweepAngle and
 * redraws. For any other View it sets alpha from the updating animator's value.
 */
package app.ui.animation

import android.animation.ValueAnimator
import android.view.View
import com.example.tiktok.ui.audio.CircleProgressView

class AnimationUpdateListener private constructor(
    private val kind: Int,
    private val target: Any,
) : ValueAnimator.AnimatorUpdateListener {

    constructor(progressView: CircleProgressView) : this(
        kind = 0,
        target = progressView,
    )

    constructor(view: View) : this(
        kind = 1,
        target = view,
    )

    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (this.kind) {
            0 -> {
                val view = this.target as CircleProgressView
                val progressAnimator = view.progressAnimator

                // This reads the view's animator, not the argument, and falls back to 0 when it is
                // missing or not a Float.
                val angle = progressAnimator?.animatedValue as? Float ?: 0.0f
                view.sweepAngle = angle
                view.invalidate()
            }
            else -> {
                val v = this.target as View
                val animatedValue = animator.animatedValue
                v.alpha = animatedValue as Float
            }
        }
    }
}
