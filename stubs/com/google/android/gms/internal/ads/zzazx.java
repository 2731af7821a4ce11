// Stand-in for a gms-ads internal (obfuscated zzazx, the ad size parcel).
package com.google.android.gms.internal.ads;

public class zzazx {
}
