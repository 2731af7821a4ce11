// Stand-in for a library's item-action callback.
package callbacks;

public interface Callback {
    void onActionTriggered();
}
