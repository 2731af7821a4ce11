// Stand-in for an obfuscated IAB Open Measurement ad session.
package ld;

public class j_2 {
    public rd.a_2 e;
}
