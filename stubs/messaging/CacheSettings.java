// Stand-in for the campaign cache of Firebase In-App Messaging (needs a Firebase project and Google's servers).
package messaging;

public class CacheSettings {
    public Object cached;
}
