/*
 * Encoder singleton that passes a LogRequestBatch's request list to the target under the single
 * key logRequest.
 */
package app.logging;

import java.io.IOException;

public final class LogRequestEncoder implements rb.e_2 {
    public static final LogRequestEncoder INSTANCE = new LogRequestEncoder();
    public static final rb.d_2 LOG_REQUEST_KEY = rb.d_2.a("logRequest");

    @Override
    public void a(Object value, Object target) throws IOException {
        ((rb.f_2) target).a(LOG_REQUEST_KEY, ((LogRequestBatch) value).getLogRequests());
    }
}
