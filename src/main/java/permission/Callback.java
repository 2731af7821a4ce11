package permission;

/**
 * Told once the permissions asked for are held.
 */
public interface Callback {
    void onGranted();
}
