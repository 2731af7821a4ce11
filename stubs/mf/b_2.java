// Stand-in for a library's shared no-result value (obfuscated mf.b_2).
package mf;

public final class b_2 {
    public static final b_2 a = new b_2();
}
