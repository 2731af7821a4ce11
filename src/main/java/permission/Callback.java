package permission;

/** Runs once the permissions asked for are all held. */
public interface Callback {
    void onGranted();
}
