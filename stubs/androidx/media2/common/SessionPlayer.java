// Stand-in for androidx.media2's SessionPlayer (not served here).
package androidx.media2.common;

public abstract class SessionPlayer {
    public abstract static class PlayerCallback {
    }
}
