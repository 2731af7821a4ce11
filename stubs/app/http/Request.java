// Stand-in for Volley's Request: the cache entry and retry policy that the code reads.
package app.http;

public class Request<T> {
    public Cache.CacheEntry cacheEntry;
    public RetryPolicy retryPolicy = new RetryPolicy();

    public static class RetryPolicy {
        public int retryCount;
    }
}
