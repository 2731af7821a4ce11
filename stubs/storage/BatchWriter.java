// Stand-in for datatransport's batch writer: its event store.
package storage;

import java.util.ArrayList;
import java.util.List;

/**
 * Events stay in memory, not SQLite-backed.
 */
public class BatchWriter {
    public final Store store = new Store();

    public static class Store {
        public final List<Object> written = new ArrayList<>();

        public void writeAll(Iterable<?> elements) {
            for (Object element : elements) {
                written.add(element);
            }
        }
    }
}
