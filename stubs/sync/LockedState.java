// Stand-in for a library's lock-guarded flag (sync.LockedState).
package sync;

public class LockedState {
    public static final Object LOCK = new Object();
    public boolean state;

    public void update(boolean state) {
        synchronized (LOCK) {
            this.state = state;
        }
    }
}
