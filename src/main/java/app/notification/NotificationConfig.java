/*
 * Immutable value holding what download notifications need: a prebuilt foreground notification,
 * the download channel id and icon, and the activity class opened on tap. equals compares all four
 * fields, with nulls handled by Intrinsics.areEqual, and hashCode mixes the same four fields with
 * multiplier 31.
 */
package app.notification;

import android.app.Notification;

import hashing.HashUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * Config for foreground service notification and file download notification.
 */
public final class NotificationConfig {
  public final Notification foregroundNotify;
  public final String downloadChannelId;
  public final int downloadIcon;
  public final Class<?> mainClass;

  public NotificationConfig(Notification foregroundNotify, String downloadChannelId, int downloadIcon, Class<?> mainClass) {
    this.foregroundNotify = foregroundNotify;
    this.downloadChannelId = downloadChannelId;
    this.downloadIcon = downloadIcon;
    this.mainClass = mainClass;
  }

  @Override
  public String toString() {
    return "Config(foregroundNotify=" + this.foregroundNotify + ", downloadChannelId=" + this.downloadChannelId + ", downloadIcon=" + this.downloadIcon + ", mainClass=" + this.mainClass + ")";
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    } else if (!(obj instanceof NotificationConfig)) {
      return false;
    } else {
      NotificationConfig other = (NotificationConfig) obj;
      if (!Intrinsics.areEqual(this.foregroundNotify, other.foregroundNotify)) {
        return false;
      } else if (!Intrinsics.areEqual(this.downloadChannelId, other.downloadChannelId)) {
        return false;
      } else if (this.downloadIcon != other.downloadIcon) {
        return false;
      } else {
        return Intrinsics.areEqual(this.mainClass, other.mainClass);
      }
    }
  }

  @Override
  public int hashCode() {
    int hash = this.foregroundNotify.hashCode() * 31;
    // The running hash is multiplied by 31 before each following field is added, in the usual Java
    // pattern.
    hash = (HashUtils.combine(this.downloadChannelId, hash, 31) + this.downloadIcon) * 31;
    return this.mainClass.hashCode() + hash;
  }
}
