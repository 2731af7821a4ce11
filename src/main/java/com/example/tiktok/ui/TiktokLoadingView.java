/*
 * Draws two colored dots that repeatedly trade places. onSizeChanged sizes the dots from the
 * view's width and height, builds them and starts an endlessly repeating animator.
 * ProgressUpdateListener moves and resizes the dots per frame, DotSwapListener swaps them on each
 * repeat, and onDraw paints the right dot, then the left.
 */
package com.example.tiktok.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.Nullable;

public class TiktokLoadingView extends View {

    public Dot rightDot;
    public Dot leftDot;
    public ValueAnimator animator;

    public int viewWidth;
    public int viewHeight;

    public int dotRadius;
    public int startX;
    public int endX;

    public TiktokLoadingView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The dots exist only once onSizeChanged has run with a new size, so zero dimensions skip
        // drawing.
        if (viewWidth > 0 && viewHeight > 0) {
            canvas.save();
            canvas.drawCircle(rightDot.centerX, rightDot.centerY, rightDot.radius, rightDot.paint);
            canvas.drawCircle(leftDot.centerX, leftDot.centerY, leftDot.radius, leftDot.paint);
            canvas.restore();
        }
    }

    /** The dots stop while the view is off the window and move again when it comes back. */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (animator != null) {
            animator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) {
            animator.cancel();
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != oldw || h != oldh) {
            viewWidth = w;
            viewHeight = h;

            setLayerType(LAYER_TYPE_SOFTWARE, null);

            int gap = (int) (2 * getResources().getDisplayMetrics().density + 0.5f);
            // Eight radii fit in the width: at width 100 px with gap 4, the radius is 12.
            dotRadius = (viewWidth - gap) / 8;

            // Capped so a dot's full diameter fits the height.
            if (dotRadius > viewHeight / 2) {
                dotRadius = viewHeight / 2;
            }

            // The dots sit gap apart around the center: with width 100, gap 4 and radius 12,
            // startX is 36 and endX is 64.
            startX = viewWidth / 2 - gap / 2 - dotRadius;
            endX = viewWidth / 2 + gap / 2 + dotRadius;

            leftDot = new Dot(startX, viewHeight / 2, dotRadius, 0xFF25F4EE, true);
            rightDot = new Dot(endX, viewHeight / 2, dotRadius, 0xFFFE2C55, false);
            if (null != animator) {
                animator.cancel();
            }
            animator = null;
            // Animates the distance between the two centers, so each dot ends at the other's
            // start.
            animator = ValueAnimator.ofInt(0, (endX - startX));
            animator.setDuration(500);
            // -1 is INFINITE and mode 1 is RESTART, so every cycle begins again at zero after
            // DotSwapListener swaps the dots.
            animator.setRepeatCount(-1);
            animator.setRepeatMode(1);
            animator.setInterpolator(new DecelerateInterpolator(1.5f));
            animator.addUpdateListener(new ProgressUpdateListener(this));
            animator.addListener(new DotSwapListener(this));
            animator.start();
        }
    }

    /**
     * Holder of a circle's position, size and paint; the listeners change these fields in place
     * each frame.
     */
    public class Dot {
        public int centerX;
        public int centerY;
        public int radius;
        public int color;
        public Paint paint;

        public Dot(int centerX, int centerY, int radius, int color, boolean isRight) {
            this.centerX = centerX;
            this.centerY = centerY;
            this.radius = radius;
            this.color = color;
            paint = new Paint();
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(this.color);
            // Both dots start with DARKEN; DotSwapListener later clears it on whichever dot
            // becomes the right one.
            paint.setXfermode(
                    new PorterDuffXfermode(PorterDuff.Mode.DARKEN));
        }
    }
}
