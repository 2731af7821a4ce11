/*
 * Stores the NotificationConfig given at construction, so its channel, icon and activity settings
 * sit beside the helper typed to DownloadNotification.
 */
package app.notification;

import com.liulishuo.filedownloader.notification.FileDownloadNotificationHelper;

/**
 * Holds one NotificationConfig, typed through FileDownloadNotificationHelper to DownloadNotification.
 */
public final class NotificationTask extends FileDownloadNotificationHelper<DownloadNotification> {
  public final NotificationConfig config;

  public NotificationTask(NotificationConfig config) {
    this.config = config;
  }
}
