// Stand-in for the response mapper of Firebase In-App Messaging (needs a Firebase project and Google's servers): takes the fetched half of a zipped pair.
package messaging;

import actions.ViewListener;

public final class CampaignMapper {
    public static final ViewListener MAPPER = argument ->
            argument instanceof Object[] ? ((Object[]) argument)[0] : argument;
}
