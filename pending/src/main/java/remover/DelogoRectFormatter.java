package remover;

import android.graphics.Rect;

import kg.l_2;

import app.util.collections.j_2;

/**
 * Formats a Rect as an FFmpeg delogo filter option. Width and height come from the Rect's size,
 * not its right and bottom edges.
 */
public final class DelogoRectFormatter extends j_2 implements l_2 {
    public static final DelogoRectFormatter FORMATTER = new DelogoRectFormatter();

    public DelogoRectFormatter() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Rect rect = (Rect) obj;
        lg.i_2.e(rect, "rect");
        int left = rect.left;
        int top = rect.top;
        int width = rect.width();
        int height = rect.height();
        // A Rect(10, 20, 110, 60) gives "delogo=x=10:y=20:w=100:h=40".
        StringBuilder sb = new StringBuilder();
        sb.append("delogo=x=");
        sb.append(left);
        sb.append(":y=");
        sb.append(top);
        sb.append(":w=");
        sb.append(width);
        sb.append(":h=");
        sb.append(height);
        return sb.toString();
    }
}
