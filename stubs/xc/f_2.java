// Stand-in for an obfuscated Firebase internal constant.
package xc;

public final class f_2 {
    public static final int e = 0;
}
