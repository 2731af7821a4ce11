// Stand-in for an R8-outlined helper (obfuscated c.c_2): a StringBuilder that starts with the text.
package c;

public final class c_2 {
    public static StringBuilder a(String text) {
        return new StringBuilder(text);
    }
}
