// Stand-in for Firebase Remote Config's fetch handler (obfuscated a_2): its metadata store.
package com.google.firebase.remoteconfig.internal;

public class a_2 {
    public static final int[] j = {2, 4, 8, 16, 32, 64, 128, 256};
    public final b_2 g;

    public a_2(b_2 store) {
        this.g = store;
    }
}
