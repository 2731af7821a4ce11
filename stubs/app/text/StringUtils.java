// Stand-in for an R8-outlined string helper: appends the suffix.
package app.text;

public final class StringUtils {
    public static String ensureSuffix(String s, String suffix) {
        return s + suffix;
    }
}
