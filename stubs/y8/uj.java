// Stand-in for Google Mobile Ads' request builder (obfuscated name).
package y8;

import java.util.ArrayList;
import java.util.List;

public final class uj {
    /** Test device ids. */
    public final List<String> d = new ArrayList<>();
}
