// Stand-in for an obfuscated ExoPlayer internal (the analytics collector and its media-period queue tracker).
package c6;

import com.google.android.exoplayer2.source.i_2;
import com.google.common.collect.q_2;

public class u_2 {
    public a_2 v;
    public b6.u0_2 y;

    public static class a_2 {
        public Object a;
        public q_2 b;
        public i_2.a_2 d;
        public i_2.a_2 e;
        public i_2.a_2 f;

        public static i_2.a_2 b(b6.u0_2 player, q_2 queue, i_2.a_2 playing, Object period) {
            return playing;
        }

        public void d(Object timeline) {
        }
    }
}
