// Stand-in for the ad library's interstitial listener: it holds the download to start when the ad closes.
package b3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoWatermarkAdCallback {
    public final Function0<Unit> onClosed;

    public NoWatermarkAdCallback(Function0<Unit> onClosed) {
        this.onClosed = onClosed;
    }
}
