// Stand-in for an obfuscated Guava internal (the regular immutable list).
package com.google.common.collect;

import java.util.Collection;

public class k0_2 extends q_2 {
    k0_2(Collection<?> items) {
        super(items);
    }
}
