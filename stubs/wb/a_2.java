// Stand-in for a library's callback holder (obfuscated wb.a_2).
package wb;

public final class a_2 {
    public interface a_3 {
    }
}
