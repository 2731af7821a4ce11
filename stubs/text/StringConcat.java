// Stand-in for an R8-outlined string helper: joins two strings.
package text;

public final class StringConcat {
    public static String concat(String a, String b) {
        return a + b;
    }
}
