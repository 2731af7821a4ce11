// Stand-in for an R8-outlined string helper: joins a string, a number and a string.
package formatting;

public final class FormatUtils {
    public static String join(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }
}
