// Stand-in for jsoup's Attributes (the html.nodes copy): keys and values in parallel arrays.
package html.nodes;

import java.util.Arrays;

public class Attributes {
    public static final char INTERNAL_PREFIX = '/';

    public int size;
    public String[] keys = new String[0];
    public String[] vals = new String[0];

    /**
     * No null-key check here, unlike jsoup, whose put rejects a null key.
     */
    public Attributes put(String key, String value) {
        for (int i = 0; i < size; i++) {
            if (keys[i].equals(key)) {
                vals[i] = value;
                return this;
            }
        }
        keys = Arrays.copyOf(keys, size + 1);
        vals = Arrays.copyOf(vals, size + 1);
        keys[size] = key;
        vals[size] = value;
        size++;
        return this;
    }

    public boolean isInternalKey(String key) {
        return key != null && key.length() > 1 && key.charAt(0) == INTERNAL_PREFIX;
    }
}
