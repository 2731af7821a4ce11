package app.notification;

import app.media.StubDownloadListener;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.notification.BaseNotificationItem;
import com.liulishuo.filedownloader.notification.FileDownloadNotificationListener;

/**
 * One task's FileDownloader listener: shows its DownloadNotification through the helper and hands
 * each callback on to the download manager.
 */
public final class DownloadNotificationListener extends FileDownloadNotificationListener {
    private final String caption;
    private final String description;
    private final StubDownloadListener listener;
    private final NotificationTask helper;

    public DownloadNotificationListener(String caption, String description, StubDownloadListener listener, NotificationTask helper) {
        super(helper);
        this.caption = caption;
        this.description = description;
        this.listener = listener;
        this.helper = helper;
    }

    @Override
    protected BaseNotificationItem create(BaseDownloadTask task) {
        return new DownloadNotification(task.getId(), caption, description, helper.config);
    }

    @Override
    protected void started(BaseDownloadTask task) {
        super.started(task);
        listener.onTaskStart(task);
    }

    @Override
    protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
        super.connected(task, etag, isContinue, soFarBytes, totalBytes);
        listener.onTaskConnected(task, etag, isContinue, soFarBytes, totalBytes);
    }

    @Override
    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        super.progress(task, soFarBytes, totalBytes);
        listener.onTaskProgress(task, soFarBytes, totalBytes);
    }

    @Override
    protected void retry(BaseDownloadTask task, Throwable ex, int retryingTimes, int soFarBytes) {
        super.retry(task, ex, retryingTimes, soFarBytes);
        listener.onTaskRetry(task, retryingTimes, task.getAutoRetryTimes());
    }

    @Override
    protected void blockComplete(BaseDownloadTask task) {
        super.blockComplete(task);
        listener.onTaskBlockProgress(task, task.getSmallFileSoFarBytes(), task.getSmallFileTotalBytes());
    }

    @Override
    protected void completed(BaseDownloadTask task) {
        super.completed(task);
        listener.onTaskCompleted(task);
    }

    @Override
    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        super.paused(task, soFarBytes, totalBytes);
        listener.onTaskCancelled(task);
    }

    @Override
    protected void error(BaseDownloadTask task, Throwable e) {
        super.error(task, e);
        listener.onTaskError(task, e);
    }

    @Override
    protected void warn(BaseDownloadTask task) {
        super.warn(task);
        listener.onTaskWarn(task);
    }
}
