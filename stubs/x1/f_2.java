// Stand-in for Glide's ResourceDecoder (obfuscated x1.f_2): a() handles, b() decode.
package x1;

import java.io.IOException;

import app.recycle.w_2;

public interface f_2 {
    w_2 b(Object model, int width, int height, e_2 options) throws IOException;

    boolean a(Object model, e_2 options) throws IOException;
}
