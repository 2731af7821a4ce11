// Stand-in for the service settings of Firebase In-App Messaging (needs a Firebase project and Google's servers).
package messaging;

import android.content.Context;

public class ServiceConfig {
    public Context context;
}
