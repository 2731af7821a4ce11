// Stand-in for the caching mapper of Firebase In-App Messaging (needs a Firebase project and Google's servers): keeps the response in the cache.
package transforms;

import actions.ViewListener;
import messaging.CacheSettings;

public class CacheTransform implements ViewListener {
    public final CacheSettings cacheSettings;

    public CacheTransform(CacheSettings cacheSettings) {
        this.cacheSettings = cacheSettings;
    }

    @Override
    public Object apply(Object argument) {
        cacheSettings.cached = argument;
        return argument;
    }
}
