/*
 * Adapts MediaScannerConnection's completion callback to a coroutine by resuming the stored
 * continuation with the scanned file's content Uri.
 */
package app.media;

import android.media.MediaScannerConnection;
import android.net.Uri;

import kotlin.coroutines.Continuation;

public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public final Continuation<Uri> continuation;

    public MediaScanListener(Continuation <? super Uri> continuation) {
        this.continuation = (Continuation<Uri>) continuation;
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        // The Uri is passed as a successful result; the platform reports null here when scanning
        // failed.
        continuation.resumeWith(uri);
    }
}
