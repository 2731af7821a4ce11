// Stand-in for the ad library's interstitial listener: it holds what to do when the ad closes.
package backad;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AdDismissCallback {
    public final Function0<Unit> onDismiss;
    public final BackAdController controller;

    public AdDismissCallback(Function0<Unit> onDismiss, BackAdController controller) {
        this.onDismiss = onDismiss;
        this.controller = controller;
    }
}
