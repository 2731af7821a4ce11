// Stand-in for an R8-outlined hash step: (hash + s's hash, 0 for null) * factor.
package hashing;

public final class HashUtils {
    public static int combine(String s, int hash, int factor) {
        return (hash + (s == null ? 0 : s.hashCode())) * factor;
    }
}
