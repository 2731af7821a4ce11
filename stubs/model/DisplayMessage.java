// Stand-in for an in-app message of Firebase In-App Messaging (needs a Firebase project and Google's servers).
package model;

public class DisplayMessage {
    public final Metadata metadata = new Metadata();

    public static class Metadata {
        public boolean testMessage;
    }
}
