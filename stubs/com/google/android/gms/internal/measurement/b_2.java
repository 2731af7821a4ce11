// Stand-in for Google measurement's script command table (obfuscated b_2), with the member
// AppHelpersKt.commandById reads; it holds no command, so every id is unsupported.
package com.google.android.gms.internal.measurement;

public final class b_2 {
    public static final java.util.Map<Integer, b_2> D0 = new java.util.HashMap<>();
}
