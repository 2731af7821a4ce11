// Stand-in for the Firebase encoders' ObjectEncoderContext (obfuscated rb.f_2).
package rb;

import java.io.IOException;

public interface f_2 {
    f_2 a(d_2 field, Object value) throws IOException;
}
