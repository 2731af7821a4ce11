/*
 * Base for download task callbacks meant to be subclassed. Start and cancel events can be ignored
 * safely, while every progress, completion or error event must be handled by an override.
 * Otherwise the NullPointerException reaches whatever invoked the callback.
 */
package app.media;

import com.liulishuo.filedownloader.BaseDownloadTask;

/**
 * The download manager's FileDownloader callbacks. Only onTaskStart and onTaskCancelled return
 * normally; every other callback throws a NullPointerException unless it is overridden.
 */
public class StubDownloadListener {
    public void onTaskStart(BaseDownloadTask task) {

    }

    /**
     * Byte counts are ints, so values above Integer.MAX_VALUE cannot be represented here.
     */
    public void onTaskConnected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
        throw null;
    }

    public void onTaskBlockProgress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        throw null;
    }

    /**
     * cause carries the failure; the base version discards it and throws instead.
     */
    public void onTaskError(BaseDownloadTask task, Throwable cause) {
        throw null;
    }

    public void onTaskProgress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        throw null;
    }

    public void onTaskWarn(BaseDownloadTask task) {
        throw null;
    }

    public void onTaskRetry(BaseDownloadTask task, int retryingTimes, int autoRetryTimes) {
        throw null;
    }

    public void onTaskCancelled(BaseDownloadTask task) {

    }

    public void onTaskCompleted(BaseDownloadTask task) {
        throw null;
    }
}
