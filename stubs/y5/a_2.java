// Stand-in for datatransport's SynchronizationException (obfuscated y5.a_2).
package y5;

public class a_2 extends RuntimeException {
    public a_2(String message, Throwable cause) {
        super(message, cause);
    }
}
