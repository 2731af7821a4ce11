// Stand-in for MoPub's logger (a discontinued ad service): writes to the Android log.
package com.mopub.common.logging;

import android.util.Log;

import java.util.Arrays;

public final class MoPubLog {
    public enum AdLogEvent {
        SHOULD_REWARD
    }

    public static void log(AdLogEvent event, Object... args) {
        Log.d("MoPub", event + " " + Arrays.toString(args));
    }
}
