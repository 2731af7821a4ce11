// Stand-in for the cached counters of Firebase In-App Messaging (needs a Firebase project and Google's servers).
package messaging;

import reactive.Single;

public class StateHolder {
    public static final ImpressionHolder DEFAULT_HOLDER = new ImpressionHolder();

    public Single<ImpressionHolder> cached;
}
