/*
 * Helpers for the HTTP layer: building a 304 response from a request's cache entry, logging slow
 * or debug-mode responses, and reading an input stream fully through pooled buffers.
 */
package app.net;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import app.http.Cache.CacheEntry;
import app.http.CacheValue;
import app.http.Header;
import app.http.Request;
import app.http.Response;
import app.http.VolleyLog;

public final class NetworkUtils {

    /**
     * With no cache entry, the 304 response carries no data and only the server headers; otherwise
     * it carries the cached data and the merged headers.
     */
    public static Response buildCachedResponse(Request<?> request, long elapsedTime, List<Header> responseHeaders) {
        CacheEntry cacheEntry = request.cacheEntry;
        if (cacheEntry == null) {
            return new Response(304, null, true, elapsedTime, responseHeaders);
        }
        // Headers of the response take precedence over cached headers with the same name
        TreeSet<String> headerNames = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);
        if (!responseHeaders.isEmpty()) {
            for (Header header : responseHeaders) {
                headerNames.add(header.name);
            }
        }
        // Example: the server sends ETag, and the cache has etag and Content-Type; the result
        // keeps the server ETag and adds only Content-Type.
        ArrayList<Header> combinedHeaders = new ArrayList<>(responseHeaders);
        List<Header> cachedHeaders = cacheEntry.allHeaders;
        // The full header list is preferred, and the name-to-value map is read only when that list
        // is null, so an empty list adds nothing.
        if (cachedHeaders != null) {
            if (!cachedHeaders.isEmpty()) {
                for (Header header : cacheEntry.allHeaders) {
                    if (!headerNames.contains(header.name)) {
                        combinedHeaders.add(header);
                    }
                }
            }
        } else if (!cacheEntry.headers.isEmpty()) {
            for (Map.Entry entry : cacheEntry.headers.entrySet()) {
                if (!headerNames.contains(entry.getKey())) {
                    combinedHeaders.add(new Header((String) entry.getKey(), (String) entry.getValue()));
                }
            }
        }
        return new Response(304, cacheEntry.data, true, elapsedTime, combinedHeaders);
    }

    public static void logResponse(long lifetime, Request<?> request, byte[] responseContents, int statusCode) {
        // Logs every response in debug mode and otherwise only those with a lifetime above 3000;
        // size prints as null when there are no contents.
        if (VolleyLog.debugEnabled || lifetime > 3000) {
            VolleyLog.debug("HTTP response for request=<%s> [lifetime=%d], [size=%s], [rc=%d], [retryCount=%s]", request, Long.valueOf(lifetime), responseContents != null ? Integer.valueOf(responseContents.length) : "null", Integer.valueOf(statusCode), request.retryPolicy.retryCount);
        }
    }

    /**
     * Copies the whole stream into a pooled output stream presized to size (at least 256), moving
     * data through a buffer requested from the pool at 1024 bytes. It returns a new array holding
     * exactly the bytes read.
     */
    public static byte[] readInputStream(InputStream inputStream, int size, ByteArrayPool byteArrayPool) throws IOException {
        PooledByteArrayOutputStream pooledByteArrayOutputStream = new PooledByteArrayOutputStream(byteArrayPool, size);
        byte[] buffer = null;
        try {
            buffer = byteArrayPool.get(1024);
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    return pooledByteArrayOutputStream.toByteArray();
                }
                pooledByteArrayOutputStream.write(buffer, 0, read);
            }
        } finally {
            // Runs on success and on failure: a close error is only logged, so it cannot replace
            // the result or the original exception, and both pooled arrays go back to the pool.
            try {
                inputStream.close();
            } catch (IOException e) {
                VolleyLog.error("Error occurred when closing InputStream");
            }
            byteArrayPool.release(buffer);
            pooledByteArrayOutputStream.close();
        }
    }

    /**
     * Pairs a header name with a CacheValue.
     */
    public static class CacheHeader {
        public final String name;
        public final CacheValue value;

        public CacheHeader(String name, CacheValue cacheValue) {
            this.name = name;
            this.value = cacheValue;
        }
    }
}
