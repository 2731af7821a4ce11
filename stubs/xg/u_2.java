// Stand-in for a kotlinx.coroutines internal holder under its obfuscated name; only its field is read.
package xg;

public final class u_2 {
    public static int a = Runtime.getRuntime().availableProcessors();
}
