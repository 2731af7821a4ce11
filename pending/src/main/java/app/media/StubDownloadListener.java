package app.media;

import app.downloader.DownloadListener;

import app.downloader.DownloadTask;

/**
 * Only onTaskStart and onTaskFinish return normally. Every other callback throws a
 * NullPointerException when called.
 */
public class StubDownloadListener extends DownloadListener {
    @Override
    public void onTaskStart(DownloadTask task) {

    }

    @Override
    public void onTaskConnected(DownloadTask task) {
        throw null;
    }

    @Override
    public void onTaskInfo(DownloadTask task, String taskId, boolean isResume, int size, int progressSize) {
        throw null;
    }

    @Override
    public void onTaskError(DownloadTask task, Throwable cause) {
        throw null;
    }

    @Override
    public void onTaskProgress(DownloadTask task, int progress, int contentLength) {
        throw null;
    }

    @Override
    public void onTaskSpeed(DownloadTask task, int progress, int oldProgress) {
        throw null;
    }

    @Override
    public void onTaskRetry(DownloadTask task, int failedCount, int retryCount) {
        throw null;
    }

    @Override
    public void onTaskCancelled(DownloadTask task) {
        throw null;
    }

    @Override
    public void onTaskFinish(DownloadTask task) {

    }
}
