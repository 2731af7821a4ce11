// Stand-in for the Firebase encoders' ObjectEncoder (obfuscated rb.e_2).
package rb;

import java.io.IOException;

public interface e_2 {
    void a(Object value, Object target) throws IOException;
}
