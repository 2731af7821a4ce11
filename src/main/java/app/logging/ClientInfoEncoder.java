/*
 * Encoder singleton for ClientInfoBase. It casts the value and target, then passes the client type
 * and then the Android client info, each with its named key, to the target's a method. Both keys
 * are built once in static fields.
 */
package app.logging;

import java.io.IOException;

public final class ClientInfoEncoder implements rb.e_2 {
    public static final ClientInfoEncoder INSTANCE = new ClientInfoEncoder();
    public static final rb.d_2 CLIENT_TYPE_KEY = rb.d_2.a("clientType");
    public static final rb.d_2 ANDROID_CLIENT_INFO_KEY = rb.d_2.a("androidClientInfo");

    @Override
    public void a(Object value, Object target) throws IOException {
        // A value of any other type makes this cast throw ClassCastException.
        ClientInfoBase clientInfoBase = (ClientInfoBase) value;
        rb.f_2 encoderTarget = (rb.f_2) target;
        encoderTarget.a(CLIENT_TYPE_KEY, clientInfoBase.getClientType());
        encoderTarget.a(ANDROID_CLIENT_INFO_KEY, clientInfoBase.getAndroidClientInfo());
    }
}
