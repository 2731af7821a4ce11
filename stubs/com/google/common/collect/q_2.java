// Stand-in for an obfuscated Guava internal (an immutable list and its builder).
package com.google.common.collect;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class q_2 extends java.util.AbstractList<Object> {
    final List<Object> items;

    q_2(Collection<?> items) {
        this.items = new ArrayList<>(items);
    }

    public static q_2 A(Collection<?> items) {
        return new k0_2(items);
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    public static class a_2 {
        final List<Object> items = new ArrayList<>();

        /**
         * This builder has no add method, so c() returns whatever items holds, which starts empty.
         */
        public q_2 c() {
            return new k0_2(items);
        }
    }
}
