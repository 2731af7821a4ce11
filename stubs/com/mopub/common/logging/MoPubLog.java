// Stand-in for the MoPub SDK's log (an ad service, discontinued); hands on to android.util.Log.
package com.mopub.common.logging;

import android.util.Log;

import java.util.Arrays;

public final class MoPubLog {
    public enum AdLogEvent {SHOULD_REWARD}

    public enum AdapterLogEvent {EXPIRED}

    public static void log(Enum<?> event, Object... args) {
        Log.d("MoPub", event + " " + Arrays.toString(args));
    }
}
