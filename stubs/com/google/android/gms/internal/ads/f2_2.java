// Stand-in for a Google Mobile Ads ABI enum (obfuscated f2_2), used only by AppUtils' architecture helpers (no caller).
package com.google.android.gms.internal.ads;

public enum f2_2 {
    UNKNOWN,
    ARM7,
    X86,
    ARM64,
    X86_64,
    UNSUPPORTED
}
