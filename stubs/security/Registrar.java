// Stand-in for Play services' installation check used by Firebase In-App Messaging (needs a Firebase project and Google's servers): nothing to register here.
package security;

import android.content.Context;

import playservices.AuthException;
import playservices.IoException;

public final class Registrar {
    public static void register(Context context) throws AuthException, IoException {
    }
}
