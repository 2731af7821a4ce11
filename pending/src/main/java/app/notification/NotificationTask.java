package app.notification;

import de.b_2;

/**
 * Holds one NotificationConfig, typed through b_2 to DownloadNotification.
 */
public final class NotificationTask extends b_2<DownloadNotification> {
  public final NotificationConfig config;

  public NotificationTask(NotificationConfig config) {
    this.config = config;
  }
}
