// Stand-in for the reactive error fallback of Firebase In-App Messaging (needs a Firebase project and Google's servers): an error gives no value.
package sources;

import actions.ViewListener;

public final class Retry {
    public static final ViewListener DEFAULT = error -> null;
}
