// Stand-in for the campaign fetcher of Firebase In-App Messaging (needs a Firebase project and Google's servers): data collection is off.
package messaging;

import campaigns.FetchResponse;

public class CampaignFetcher {
    public final DataCollection dataCollection = new DataCollection();
    public ClockSource clockSource = new ClockSource();
    public CacheSettings cacheSettings = new CacheSettings();
    public CampaignClient client;

    public static FetchResponse emptyResponse() {
        return FetchResponse.getDefaultInstance();
    }

    public static class DataCollection {
        public boolean enabled;

        public boolean isEnabled() {
            return enabled;
        }
    }
}
