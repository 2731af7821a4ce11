// Stand-in for an R8-outlined StringBuilder helper under its obfuscated name: appends four strings.
package j;

public final class a_2 {
    public static void a(StringBuilder builder, String s1, String s2, String s3, String s4) {
        builder.append(s1).append(s2).append(s3).append(s4);
    }
}
