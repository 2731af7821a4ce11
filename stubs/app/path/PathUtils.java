// Stand-in for an R8-outlined string helper: joins three strings.
package app.path;

public final class PathUtils {
    public static String join(String a, String b, String c) {
        return a + b + c;
    }
}
