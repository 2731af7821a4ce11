// Stand-in for an obfuscated Guava iterable type, used only by DownloadHelper.firstOrDefault (no caller).
package com.google.common.collect;

public abstract class t0_2 {
    public interface c_2 extends Iterable<Object> {
    }
}
