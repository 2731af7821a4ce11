// Stand-in for the ad library's ad-click handler; no ad is shown, so it is never called.
package app.ads;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ClickHandler {
    public final Function1<View, Unit> callback;

    public ClickHandler(Function1<View, Unit> callback) {
        this.callback = callback;
    }
}
