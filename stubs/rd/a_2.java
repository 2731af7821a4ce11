// Stand-in for an obfuscated IAB Open Measurement session-state publisher.
package rd;

public class a_2 {
    public Object f() {
        return null;
    }
}
