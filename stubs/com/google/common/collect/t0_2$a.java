// Stand-in for an obfuscated Guava iterable type, used only by DownloadHelper.firstOrDefault (no caller).
package com.google.common.collect;

public abstract class t0_2$a implements t0_2.c_2 {
}
