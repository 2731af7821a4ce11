// Stand-in for Volley's Cache: only its entry, with the fields the code reads.
package app.http;

import java.util.List;
import java.util.Map;

public interface Cache {
    class CacheEntry {
        public byte[] data;
        public Map<String, String> headers;
        public List<Header> allHeaders;
    }
}
