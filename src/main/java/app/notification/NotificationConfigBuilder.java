/*
 * Collects optional channel, text and icon settings through chainable setters, and build() turns
 * them into a NotificationConfig. An unset channel id or name falls back to a fixed default, and
 * an unset icon falls back to notification_small_icon. The foreground title and content have no
 * default and are passed as they are. build() registers both channels through
 * AppUtils.createNotificationChannel and then builds the foreground notification on its channel.
 * Only the download channel id goes into the config, so the foreground channel id is not kept
 * there.
 */
package app.notification;

import android.app.Notification;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import com.tiktokdownloader.downloadnotwatermark.R;

import app.media.AppUtils;

/**
 * Builder for [NotificationConfig].
 */
public final class NotificationConfigBuilder {
  public final Context context;
  public final Class<?> mainClass;
  public String foregroundChannelId;
  public String foregroundChannelName;
  public String downloadChannelId;
  public String downloadChannelName;
  public String foregroundTitle;
  public String foregroundContent;
  /**
   * Integer rather than int, so null can mean not set; build() replaces null with the default
   * icon.
   */
  public Integer downloadIcon;
  public Integer foregroundIcon;

  public NotificationConfigBuilder(Context context, Class<?> main) {
    this.context = context;
    this.mainClass = main;
  }

  public final NotificationConfigBuilder setForegroundChannelId(String foregroundChannelId) {
    this.foregroundChannelId = foregroundChannelId;
    return this;
  }

  public final NotificationConfigBuilder setForegroundChannelName(String foregroundChannelName) {
    this.foregroundChannelName = foregroundChannelName;
    return this;
  }

  public final NotificationConfigBuilder setDownloadChannelId(String downloadChannelId) {
    this.downloadChannelId = downloadChannelId;
    return this;
  }

  public final NotificationConfigBuilder setDownloadChannelName(String downloadChannelName) {
    this.downloadChannelName = downloadChannelName;
    return this;
  }

  public final NotificationConfigBuilder setForegroundTitle(String foregroundTitle) {
    this.foregroundTitle = foregroundTitle;
    return this;
  }

  public final NotificationConfigBuilder setForegroundContent(String foregroundContent) {
    this.foregroundContent = foregroundContent;
    return this;
  }

  public final NotificationConfigBuilder setDownloadIcon(int downloadIcon) {
    this.downloadIcon = Integer.valueOf(downloadIcon);
    return this;
  }

  public final NotificationConfigBuilder setForegroundIcon(int foregroundIcon) {
    this.foregroundIcon = Integer.valueOf(foregroundIcon);
    return this;
  }

  public final NotificationConfig build() {
    String _foregroundChannelId = this.foregroundChannelId;
    if (_foregroundChannelId == null) {
      _foregroundChannelId = "foreground_channel";
    }

    String _foregroundChannelName = this.foregroundChannelName;
    if (_foregroundChannelName == null) {
      _foregroundChannelName = "Foreground";
    }

    String _downloadChannelId = this.downloadChannelId;
    if (_downloadChannelId == null) {
      _downloadChannelId = "tiktok_download_channel";
    }

    String configuredName = this.downloadChannelName;
    String _downloadChannelName = configuredName;
    if (configuredName == null) {
      _downloadChannelName = "TiktokDownload";
    }

    // Example: if only setDownloadIcon was called, the download icon is the given id and the
    // foreground icon is notification_small_icon.
    int _foregroundIcon = foregroundIcon == null ? R.drawable.notification_small_icon : foregroundIcon;
    int _downloadIcon = downloadIcon == null ? R.drawable.notification_small_icon : downloadIcon;
    // Both channels are registered before the notification that names the foreground channel is
    // built.
    AppUtils.createNotificationChannel(this.context, _foregroundChannelId, _foregroundChannelName);
    AppUtils.createNotificationChannel(this.context, _downloadChannelId, _downloadChannelName);
    // Title and text come straight from the fields and stay null if their setters were never
    // called.
    Notification notification = (new NotificationCompat.Builder(this.context, _foregroundChannelId)).setContentTitle(this.foregroundTitle).setContentText(this.foregroundContent).setSmallIcon(_foregroundIcon).build();
    return new NotificationConfig(notification, _downloadChannelId, _downloadIcon, this.mainClass);
  }
}
