// Stand-in for ExoPlayer's analytics event flags: keys in a sparse array.
package events;

import android.util.SparseBooleanArray;

public class SparseSource {
    public final SparseBooleanArray sparse = new SparseBooleanArray();

    public int size() {
        return sparse.size();
    }
}
