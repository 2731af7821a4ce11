// Stand-in for an obfuscated Guava iterator over a t0_2.c_2, used only by DownloadHelper.firstOrDefault (no caller).
package com.google.common.collect;

import java.util.Iterator;

public final class s0_2 extends b_2<Object> {
    private final Iterator<Object> iterator;

    public s0_2(t0_2.c_2 source) {
        this.iterator = source.iterator();
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return iterator.next();
    }
}
