// Stand-in for an R8-outlined StringBuilder helper: appends two strings and builds.
package builders;

public final class StringBuilderUtils {
    public static String appendAndBuild(StringBuilder builder, String s1, String s2) {
        return builder.append(s1).append(s2).toString();
    }
}
