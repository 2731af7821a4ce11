// Stand-in for Volley's NetworkResponse.
package app.http;

import java.util.List;

public class Response {
    public final int statusCode;
    public final byte[] data;
    public final boolean notModified;
    public final long networkTimeMs;
    public final List<Header> allHeaders;

    /**
     * Unlike Volley, this stub builds no headers map from allHeaders.
     */
    public Response(int statusCode, byte[] data, boolean notModified, long networkTimeMs, List<Header> allHeaders) {
        this.statusCode = statusCode;
        this.data = data;
        this.notModified = notModified;
        this.networkTimeMs = networkTimeMs;
        this.allHeaders = allHeaders;
    }
}
