// Stand-in for datatransport's SQLiteEventStore (obfuscated x5.r_2): its encoding and Function interface.
package x5;

public final class r_2 {
    public static final p5.b_2 w = new p5.b_2();

    public interface b_2 {
        Object apply_2(Object input);
    }
}
