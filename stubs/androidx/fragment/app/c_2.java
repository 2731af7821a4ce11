// Stand-in for an R8-outlined StringBuilder helper under its obfuscated name: appends three strings and builds.
package androidx.fragment.app;

public final class c_2 {
    public static String a(StringBuilder builder, String s1, String s2, String s3) {
        return builder.append(s1).append(s2).append(s3).toString();
    }
}
