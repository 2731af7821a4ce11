package app.bitmap;

import android.app.Application;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

/**
 * Rect helpers for the mask of the logo areas.
 */
public final class BitmapUtils {
    /**
     * Size of the author name text in a frame whose longer side is 1024 pixels.
     */
    private static final float NAME_TEXT_SIZE = 32f;

    private BitmapUtils() {
    }

    /**
     * Grows each side by the given fraction of the rect's width (dx) and height (dy).
     */
    public static void inflate(Rect rect, float dx, float dy) {
        rect.inset(-(int) (rect.width() * dx), -(int) (rect.height() * dy));
    }

    /**
     * Grows each side by dx and dy pixels.
     */
    public static void grow(Rect rect, int dx, int dy) {
        rect.inset(-dx, -dy);
    }

    /**
     * Keeps the rect inside a width x height frame with a one-pixel border, which the delogo
     * filter needs around its area.
     */
    public static void clamp(Rect rect, int width, int height) {
        rect.set(Math.max(rect.left, 1), Math.max(rect.top, 1),
                Math.min(rect.right, width - 1), Math.min(rect.bottom, height - 1));
    }

    /**
     * The paint the author name is drawn with in a 1024-pixel frame, to measure its bounds.
     */
    public static Paint textPaint(Application application) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD));
        paint.setTextSize(NAME_TEXT_SIZE);
        return paint;
    }
}
