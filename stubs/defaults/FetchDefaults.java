// Stand-in for Firebase's fetch defaults.
package defaults;

import fetch.DefaultFetcher;

public final class FetchDefaults {
    public static final DefaultFetcher DEFAULT_FETCHER = new DefaultFetcher();
}
