/*
 * Adapts an activity-for-result callback to a suspended coroutine, resuming it with whether the
 * launched activity finished with RESULT_OK.
 */
package app.media;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import kotlin.coroutines.Continuation;

public final class PermissionResultCallback<O> implements ActivityResultCallback {
    public final Continuation<Boolean> continuation;

    // Resumes with true when the result code is RESULT_OK (-1).
    @Override
    public void onActivityResult(Object obj) {
        continuation.resumeWith(((ActivityResult) obj).getResultCode() == Activity.RESULT_OK);
    }

    public PermissionResultCallback(Continuation <? super Boolean> continuation) {
        // Unchecked cast; the wildcard bound lets a caller pass a continuation that accepts any
        // supertype of Boolean.
        this.continuation = (Continuation<Boolean>) continuation;
    }


}
