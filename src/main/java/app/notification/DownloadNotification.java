/*
 * Builds and refreshes one download's notification for the FileDownloader notification framework.
 * The constructor prepares one NotificationCompat builder with title, icon, channel and a tap
 * intent, and show edits that same builder for each status before posting it through getManager().
 * Every status but completion reposts under getId(), so later states replace earlier ones in
 * place. Completion cancels that entry and posts the finished state under getId() - 1.
 */
package app.notification;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.tiktokdownloader.downloadnotwatermark.R;

import builders.StringBuilderUtils;
import com.liulishuo.filedownloader.notification.BaseNotificationItem;
import com.liulishuo.filedownloader.util.FileDownloadHelper;
import formatting.FormatUtils;
import strings.StringUtils;

public final class DownloadNotification extends BaseNotificationItem {
  /**
   * Shared by the constructor and every show call, which mutate it in place, so a setting made for
   * one status stays until a later case overwrites it.
   */
  public final NotificationCompat.Builder notificationBuilder;

  public DownloadNotification(int id, String filename, String url, NotificationConfig config) {
    super(id, filename, url);
    // A channel id is passed only from API 26, where NotificationCompat needs one; older versions
    // use the channel-less constructor.
    if (Build.VERSION.SDK_INT >= 26) {
      this.notificationBuilder = new NotificationCompat.Builder(FileDownloadHelper.getAppContext(), config.downloadChannelId);
    } else {
      this.notificationBuilder = new NotificationCompat.Builder(FileDownloadHelper.getAppContext());
    }

    NotificationCompat.Builder builder = this.notificationBuilder;
    // Priority -1 is NotificationCompat.PRIORITY_LOW; with setSilent, updates make no sound.
    builder.setPriority(-1);
    builder.setContentTitle(filename);
    builder.setSilent(true);
    builder.setSmallIcon(config.downloadIcon);
    Intent intent = new Intent(FileDownloadHelper.getAppContext(), config.mainClass);
    // CLEAR_TOP with SINGLE_TOP reuses an existing instance of the main activity rather than
    // stacking a new one.
    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
    intent.setAction("notification_action");
    intent.putExtra("extra_notification_id", this.getId());
    // The request code and the extra are both the notification id, so each download gets its own
    // PendingIntent; with a shared request code, FLAG_UPDATE_CURRENT would replace one download's
    // extra with another's.
    PendingIntent pendingIntent = PendingIntent.getActivity(FileDownloadHelper.getAppContext(), this.getId(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
    builder.setContentIntent(pendingIntent);
    builder.setOngoing(false);
  }

  @Override
  public void show(boolean isServiceForeground, int id, boolean isOnTop) {
    Resources resources = FileDownloadHelper.getAppContext().getResources();
    String statusText;
    NotificationCompat.Builder progressBuilder;
    String subText;
    StringBuilder textBuilder;
    // The id argument, narrowed to byte, is the status code that picks the case. Codes with no
    // case of their own (2, 4, 5 and any other) change nothing but still repost the current
    // builder below.
    switch ((byte) id) {
      case 1:
        statusText = resources.getString(R.string.pending);
        textBuilder = new StringBuilder();
        subText = StringBuilderUtils.appendAndBuild(textBuilder, "", statusText);
        // The bar is indeterminate, so total and sofar do not set its fill.
        progressBuilder = this.notificationBuilder.setProgress(this.getTotal(), this.getSofar(), true);
        progressBuilder.setSubText(subText);
        break;
      case 2:
      case 4:
      case 5:
      default:
        break;
      case 3:
        // Percent is sofar out of total, truncated: 50 of 200 gives "25%". The bar is
        // indeterminate while total is not positive.
        subText = FormatUtils.join("", (int) (100.0f * ((float) this.getSofar() / (float) this.getTotal())), "%");
        progressBuilder = this.notificationBuilder.setProgress(this.getTotal(), this.getSofar(), this.getTotal() <= 0);
        progressBuilder.setSubText(subText);
        break;
      case 6:
        statusText = resources.getString(R.string.started);
        textBuilder = new StringBuilder();
        subText = StringBuilderUtils.appendAndBuild(textBuilder, "", statusText);
        progressBuilder = this.notificationBuilder.setProgress(this.getTotal(), this.getSofar(), true);
        progressBuilder.setSubText(subText);
        break;
      case -3:
        // setProgress(0, 0, false) removes the progress bar.
        progressBuilder = this.notificationBuilder.setProgress(0, 0, false);
        statusText = resources.getString(R.string.download_complete);
        textBuilder = new StringBuilder();
        progressBuilder.setContentText(StringBuilderUtils.appendAndBuild(textBuilder, "", statusText)).setSubText("");
        // The progress notification is replaced by the finished one under a neighbouring id.
        this.getManager().cancel(this.getId());
        this.getManager().notify(this.getId() - 1, this.notificationBuilder.build());
        // Returns early so the final notify below does not repost, under this.getId(), the notification
        // just cancelled.
        return;
      case -2:
        subText = StringUtils.concat("", resources.getString(R.string.paused));
        // Paused keeps a determinate bar at the last sofar of total.
        progressBuilder = this.notificationBuilder.setProgress(this.getTotal(), this.getSofar(), false);
        progressBuilder.setSubText(subText);
        break;
      case -1:
        progressBuilder = this.notificationBuilder.setProgress(0, 0, false);
        statusText = resources.getString(R.string.error);
        textBuilder = new StringBuilder();
        subText = StringBuilderUtils.appendAndBuild(textBuilder, "", statusText);
        progressBuilder.setContentText(subText).setSubText("");
    }

    this.getManager().notify(this.getId(), this.notificationBuilder.build());
  }
}
