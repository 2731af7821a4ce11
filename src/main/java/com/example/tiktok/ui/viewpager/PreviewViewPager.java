package com.example.tiktok.ui.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import gesture.TapGestureHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Pager of the image preview. A single tap on a page toggles whether the bars are shown and hands
 * the new value to the event listener; the bars start shown, so the first tap passes false.
 */
public class PreviewViewPager extends ViewPager {
    private final TapGestureHandler tapGestureHandler;
    private Function1<? super Boolean, Unit> eventListener;
    private boolean barsShown = true;

    public PreviewViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        tapGestureHandler = new TapGestureHandler(this, this::onTap);
    }

    public final void setEventListener(Function1<? super Boolean, Unit> eventListener) {
        this.eventListener = eventListener;
    }

    private Unit onTap() {
        barsShown = !barsShown;
        if (eventListener != null) {
            eventListener.invoke(barsShown);
        }
        return Unit.INSTANCE;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The pages' image views take the touches, so taps are read here, before they do.
        tapGestureHandler.detector.onTouchEvent(ev);
        return super.onInterceptTouchEvent(ev);
    }
}
