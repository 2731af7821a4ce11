// Stand-in for a keyed item of Firebase In-App Messaging (needs a Firebase project and Google's servers).
package model;

public class ItemCallback {
    public final String key;

    public ItemCallback(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
