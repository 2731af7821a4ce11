// Stand-in for an obfuscated IAB Open Measurement session check.
package b1;

public final class b_2 {
    public static void d(ld.j_2 session) {
    }
}
