// Stand-in for an R8-outlined helper (obfuscated f.a_2): appends two texts and returns the whole.
package f;

public final class a_2 {
    public static String a(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }
}
