/*
 * Registers a downloaded file with the Android media store from a coroutine and returns the path
 * to report. On API 29 and later it places the file under Music (audio) or Movies (everything
 * else) in a subfolder named after the file's parent folder. It then looks for an existing row
 * with the same name and folder, marks the values pending, and lets MediaUtilsKt.insertMediaFile
 * copy the bytes and publish the row. Below API 29 it inserts a row whose _data column points at
 * the file itself and returns the original path. invoke and create each build a fresh instance
 * from the captured download info and context.
 */
package app.media;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import com.example.tiktok.downloader.data.TikDownloadInfo;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "com.example.tiktok.downloader.utils.MediaUtilsKt$insert$2", f = "MediaUtils.kt", l = {}, m = "invokeSuspend")
public final class MediaInsertContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    // Captured by the constructor and only read by invokeSuspend, never changed after
    // construction.
    public final Context context;
    public final TikDownloadInfo info;

    @Override
    public Object invoke(Object p1, Object p2) {
        // p1 is ignored; a new instance bound to the completion continuation p2 runs the body at
        // once with Unit as the resumed value.
        return new MediaInsertContinuation(info, context, (Continuation) p2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows if the resumed value is a failure, so nothing is written to the media store in
        // that case.
        ResultKt.throwOnFailure($result);
        // Audio files go to the Music collection, everything else to Movies.
        if (this.info.isAudio) {
            Context context = this.context;
            TikDownloadInfo info = this.info;
            Intrinsics.checkNotNullParameter(context, "<this>");
            Intrinsics.checkNotNullParameter(info, "info");
            ContentValues cv = new ContentValues();
            MediaUtilsKt.putMediaInfo(cv, info);
            // relative_path and is_pending exist only from API 29, so older devices take the _data
            // branch below.
            if (Build.VERSION.SDK_INT >= 29) {
                Uri collection = MediaStore.Audio.Media.getContentUri("external_primary");
                Intrinsics.checkNotNullExpressionValue(collection, "getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)");
                String relativePath = MediaUtilsKt.buildRelativePath(info.getFilePath(), "Music");
                // Queried before the pending values are added; -1 means no match, which makes
                // insertMediaFile insert a new row instead of overwriting one.
                int existedId = MediaUtilsKt.queryExistingId(context, collection, info.getDisplayName(), relativePath);
                MediaUtilsKt.putPendingValues(cv, relativePath);
                return MediaUtilsKt.insertMediaFile(context, collection, cv, existedId, info.getFilePath());
            }
            // Older devices index the file where it already lies; the insert result is ignored, so
            // the original path is returned even if the insert yields null.
            cv.put("_data", info.getFilePath());
            context.getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, cv);
            return info.getFilePath();
        }
        Context context = this.context;
        TikDownloadInfo info = this.info;
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(info, "info");
        ContentValues cv = new ContentValues();
        MediaUtilsKt.putMediaInfo(cv, info);
        // Same steps as the audio branch, but against the Video collection and the Movies folder.
        if (Build.VERSION.SDK_INT >= 29) {
            Uri collection = MediaStore.Video.Media.getContentUri("external_primary");
            Intrinsics.checkNotNullExpressionValue(collection, "getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)");
            String relativePath = MediaUtilsKt.buildRelativePath(info.getFilePath(), "Movies");
            int existedId = MediaUtilsKt.queryExistingId(context, collection, info.getDisplayName(), relativePath);
            MediaUtilsKt.putPendingValues(cv, relativePath);
            return MediaUtilsKt.insertMediaFile(context, collection, cv, existedId, info.getFilePath());
        }
        cv.put("_data", info.getFilePath());
        context.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, cv);
        return info.getFilePath();
    }

    public MediaInsertContinuation(TikDownloadInfo downloadInfo, Context context, Continuation<? super MediaInsertContinuation> $completion) {
        // Arity 2 matches the two-argument invoke.
        super(2, (Continuation) $completion);
        this.info = downloadInfo;
        this.context = context;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
        // The value argument is ignored; the new instance carries over only the info and context.
        return (Continuation<Unit>) (Continuation) new MediaInsertContinuation(info, context, (Continuation) $completion);
    }
}
