// Stand-in for ExoPlayer's listener set.
package events;

public final class SparseHolder {
    public interface Listener {
        void mapSparseArray(Object element, SparseSource source);
    }
}
