// Stand-in for ExoPlayer's analytics collector: its event times by key.
package analytics;

import android.util.SparseArray;

public class MediaItemStore {
    public final SparseArray<MediaItem.MediaItemEntry> entries = new SparseArray<>();
}
