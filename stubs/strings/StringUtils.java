// Stand-in for an R8-outlined string helper: joins two strings.
package strings;

public final class StringUtils {
    public static String concat(String a, String b) {
        return a + b;
    }
}
