// Stand-in for an R8-outlined string helper: appends four strings to a builder.
package text;

public final class TextHelper {
    public static void append(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
    }
}
