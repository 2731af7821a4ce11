// Stand-in for an obfuscated Guava iterator type, used only by DownloadHelper.firstOrDefault (no caller).
package com.google.common.collect;

import java.util.Iterator;

public abstract class b_2<E> implements Iterator<E> {
}
