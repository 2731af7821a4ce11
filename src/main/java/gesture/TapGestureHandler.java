/*
 * Turns a confirmed single tap on a container into a call to the supplied onTap callback, through
 * a GestureDetector built from the container's context. The detector only reports gestures for
 * events passed to its onTouchEvent.
 */
package gesture;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewGroup;

public final class TapGestureHandler {
    public final Function0<Unit> onTap;
    public final GestureDetector detector;

    public final class TapListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDown(MotionEvent e) {
            // Returning true claims the down event, which GestureDetector needs before it can
            // report a later single tap.
            return true;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            TapGestureHandler.this.onTap.invoke();
            return super.onSingleTapConfirmed(e);
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            return super.onSingleTapUp(e);
        }
    }

    public TapGestureHandler(ViewGroup container, Function0<Unit> onTap) {
        this.onTap = onTap;
        detector = new GestureDetector(container.getContext(), new TapListener());
    }

}
