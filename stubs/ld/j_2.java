// Stand-in for the IAB Open Measurement SDK's ad session (obfuscated ld.j_2).
package ld;

public class j_2 {
    public final rd.a_2 e = new rd.a_2();
    public boolean finished;
}
