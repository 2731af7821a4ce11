// Stand-in for the clock of Firebase In-App Messaging (needs a Firebase project and Google's servers).
package messaging;

public class ClockSource {
    public long now() {
        return System.currentTimeMillis();
    }
}
