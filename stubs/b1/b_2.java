// Stand-in for the IAB Open Measurement SDK's session check (obfuscated b1.b_2).
package b1;

public final class b_2 {
    public static void d(ld.j_2 session) {
        if (session.finished) {
            throw new IllegalStateException("AdSession is finished");
        }
    }
}
