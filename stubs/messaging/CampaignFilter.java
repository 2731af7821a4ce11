// Stand-in for the response filter of Firebase In-App Messaging (needs a Firebase project and Google's servers): drops a missing response.
package messaging;

import actions.ViewListener;

public final class CampaignFilter {
    public static final ViewListener MAPPER = argument -> argument;
}
