// Stand-in for a gms-ads internal (obfuscated y8.c10): holds a shared bb1.
package y8;

public final class c10 {
    public static final bb1 a = new bb1();
}
