// Stand-in for a gms-ads internal (obfuscated zzcct).
package com.google.android.gms.internal.ads;

public class zzcct {
}
