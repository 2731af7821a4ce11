/*
 * Draws a circular progress ring: a full oval track in one paint with an arc on top in another,
 * both fitted to the largest centered square the view allows. setProgress turns a value into a
 * sweep angle against maxProgress and animates toward it over 100 ms, replacing any animation
 * still running. Size changes recompute the center and the bounds. The color, stroke and max
 * setters update a paint or field and then redraw.
 */
package com.example.tiktok.ui.audio;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import app.ui.animation.AnimationUpdateListener;

import app.util.ViewUtils;

public final class CircleProgressView extends View {
    public static final int ZERO;
    // 270 degrees puts the start of the arc at the top of the circle.
    public final int startAngle = 270;
    public int progressColor = Color.parseColor("#FFFFFF");
    public int backgroundColor = Color.parseColor("#80E5E5E5");
    public int maxProgress = 100;
    /**
     * Field initializers run before the constructor body, so both paints pick up this width;
     * setStrokeWidth passes its argument through the same conversion.
     */
    public float strokeWidth = ViewUtils.dpToPx(this, 3.0f);
    public float centerX;
    public float centerY;
    public Paint progressPaint;
    public Paint backgroundPaint;
    public RectF arcBounds;
    /**
     * Arc length in degrees that onDraw draws from startAngle on each frame.
     */
    public float sweepAngle;
    public ValueAnimator progressAnimator;

    public CircleProgressView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        arcBounds = new RectF();
        Paint paint = new Paint(1);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(progressColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint = paint;
        Paint trackPaint = new Paint(1);
        trackPaint.setStrokeWidth(strokeWidth);
        trackPaint.setColor(backgroundColor);
        trackPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint = trackPaint;
    }

    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (canvas != null) {
            // The track is drawn first so the progress arc paints over it.
            canvas.drawOval(arcBounds, backgroundPaint);
        }
        if (canvas != null) {
            // Passing false for useCenter draws only the stroked curve, not a wedge back to the
            // center.
            canvas.drawArc(arcBounds, startAngle, sweepAngle, false, progressPaint);
        }
    }

    public final void setProgress(int progress) {
        // Example: progress 25 with maxProgress 100 gives 360 * 25 / 100 = 90 degrees, a quarter
        // ring; values above maxProgress give more than 360, and a maxProgress of 0 makes this
        // float division yield Infinity or NaN rather than throw.
        float targetAngle = (((float) 360) * ((float) progress)) / ((float) maxProgress);
        ValueAnimator currentAnimator = this.progressAnimator;
        if (currentAnimator != null) {
            // Detaching and cancelling the previous animator keeps it from pushing further frames
            // that would compete with the new one.
            currentAnimator.removeAllUpdateListeners();
        }
        ValueAnimator runningAnimator = this.progressAnimator;
        if (runningAnimator != null) {
            runningAnimator.cancel();
        }
        // Animate the sweep from its current angle to the new one.
        ValueAnimator animator = ValueAnimator.ofFloat(sweepAngle, targetAngle);
        animator.setDuration(100);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new AnimationUpdateListener(this));
        animator.start();
        progressAnimator = animator;
    }

    private final RectF getRectFView() {
        // The stroke straddles the path, so half its width is inset on each side to keep it inside
        // the view.
        float inset = strokeWidth / ((float) 2);
        if (getWidth() > getHeight()) {
            // Example: a 300 x 200 view with a 6 px stroke gives center 150, 100 and inset 3, so
            // the bounds run from 53 to 247 across and 3 to 197 down, a centered 200 px square.
            return new RectF(centerX - centerY + inset, inset, centerX + centerY - inset, ((float) getHeight()) - inset);
        } else if (getWidth() == getHeight()) {
            return new RectF(inset, inset, ((float) getWidth()) - inset, ((float) getHeight()) - inset);
        } else {
            return new RectF(inset, centerY - centerX + inset, ((float) getWidth()) - inset, centerY + centerX - inset);
        }
    }

    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        centerX = ((float) getWidth()) / ((float) 2);
        centerY = ((float) getHeight()) / ((float) 2);
        // Bounds depend on strokeWidth as well as size, but only this callback recomputes them.
        arcBounds = getRectFView();
        invalidate();
    }

    public final void setMax(int max) {
        // Only the next setProgress uses the new max; the current sweep angle is left as it is.
        maxProgress = max;
        invalidate();
    }

    public final void setProgressBackgroundColor(int color) {
        backgroundPaint.setColor(color);
        invalidate();
    }

    public final void setProgressColor(int color) {
        progressPaint.setColor(color);
        invalidate();
    }

    public final void setStrokeWidth(float width) {
        strokeWidth = ViewUtils.dpToPx(this, width);
        progressPaint.setStrokeWidth(strokeWidth);
        backgroundPaint.setStrokeWidth(strokeWidth);
        invalidate();
    }

    static {
        int i = 0;
        ZERO = i;
    }
}
