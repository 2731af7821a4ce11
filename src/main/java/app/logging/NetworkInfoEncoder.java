/*
 * Encoder singleton for NetworkInfo. It casts the value and target, then passes the network type
 * and then the mobile subtype to the target's a method, each under a named key built once in a
 * static field.
 */
package app.logging;

import java.io.IOException;

public final class NetworkInfoEncoder implements rb.e_2 {
    public static final NetworkInfoEncoder INSTANCE = new NetworkInfoEncoder();
    public static final rb.d_2 NETWORK_TYPE_KEY = rb.d_2.a("networkType");
    public static final rb.d_2 MOBILE_SUBTYPE_KEY = rb.d_2.a("mobileSubtype");

    @Override
    public void a(Object value, Object target) throws IOException {
        // A value of any other type makes this cast throw ClassCastException.
        NetworkInfo networkInfo = (NetworkInfo) value;
        rb.f_2 encoderTarget = (rb.f_2) target;
        encoderTarget.a(NETWORK_TYPE_KEY, networkInfo.getNetworkType());
        encoderTarget.a(MOBILE_SUBTYPE_KEY, networkInfo.getMobileSubtype());
    }
}
