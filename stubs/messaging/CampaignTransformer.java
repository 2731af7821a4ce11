// Stand-in for the response transformer of Firebase In-App Messaging (needs a Firebase project and Google's servers).
package messaging;

import actions.ViewListener;

public class CampaignTransformer implements ViewListener {
    public final CampaignFetcher fetcher;
    public final int kind;

    public CampaignTransformer(CampaignFetcher fetcher, int kind) {
        this.fetcher = fetcher;
        this.kind = kind;
    }

    @Override
    public Object apply(Object argument) {
        return argument;
    }
}
