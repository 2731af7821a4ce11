// Stand-in for Google Play services' argument checks (obfuscated name).
package com.google.android.gms.common.internal;

public final class c_2 {
    private c_2() {
    }

    public static <T> T h(T value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }
}
