// Stand-in for an R8-outlined helper (obfuscated u.a_2): adds a string's length to a count.
package u;

public final class a_2 {
    public static int a(String text, int count) {
        return String.valueOf(text).length() + count;
    }
}
