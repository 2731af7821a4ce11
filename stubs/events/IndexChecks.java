// Stand-in for ExoPlayer's index check.
package events;

public final class IndexChecks {
    public static int checkIndex(int index, int start, int limit) {
        if (index < start || index >= limit) {
            throw new IndexOutOfBoundsException();
        }
        return index;
    }
}
