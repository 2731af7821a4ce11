/*
 * Formats a rectangle as an FFmpeg delogo filter argument from its left, top, width and height,
 * exposed as a one-argument Kotlin function through the shared FORMATTER instance.
 */
package remover;

import android.graphics.Rect;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DelogoRectFormatter extends Lambda implements Function1 {
    public static final DelogoRectFormatter FORMATTER = new DelogoRectFormatter();

    public DelogoRectFormatter() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Rect rect = (Rect) obj;
        Intrinsics.checkNotNullParameter(rect, "rect");
        // Example: Rect(10, 20, 110, 70) yields "delogo=x=10:y=20:w=100:h=50". Width is right
        // minus left and height is bottom minus top.
        int left = rect.left;
        int top = rect.top;
        int width = rect.width();
        int height = rect.height();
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
