// Stand-in for an R8-outlined hash step under its obfuscated name: (hash + s.hashCode()) * factor.
package w;

public final class a_2 {
    public static int a(String s, int hash, int factor) {
        return (hash + s.hashCode()) * factor;
    }
}
