// Stand-in for an R8-outlined string helper: joins three strings.
package strings;

public final class StringHelper {
    public static String concat(String a, String b, String c) {
        return a + b + c;
    }
}
