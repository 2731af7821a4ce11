// Stand-in for ExoPlayer's DefaultDrmSessionManager (obfuscated drm.b_2): its pre-acquired session references.
package com.google.android.exoplayer2.drm;

import java.util.HashSet;
import java.util.Set;

public class b_2 {
    public final Set<e_2> n = new HashSet<>();

    public static class e_2 {
        public final b_2 this$0;
        public final Object s;
        public d_2 t;
        public boolean u;

        public e_2(b_2 manager, Object eventDispatcher) {
            this.this$0 = manager;
            this.s = eventDispatcher;
        }
    }
}
