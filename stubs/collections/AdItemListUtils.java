// Stand-in for the ad library's list helper.
package collections;

import java.util.Arrays;
import java.util.List;

public final class AdItemListUtils {
    private AdItemListUtils() {
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... items) {
        return Arrays.asList(items);
    }
}
