package rating;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.tiktokdownloader.downloadnotwatermark.R;

/**
 * The home rate row's "not really" answer: asks what went wrong and sends the user's feedback,
 * naming the post it was about (link), through the app the user picks.
 */
public final class RateAppDialog {
    private final AlertDialog dialog;

    public RateAppDialog(String link, Context context) {
        dialog = new AlertDialog.Builder(context)
                .setTitle(R.string.rate_feedback_title)
                .setMessage(R.string.rate_feedback_message)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.rate_feedback_send, (d, which) -> {
                    Intent send = new Intent(Intent.ACTION_SEND)
                            .setType("text/plain")
                            .putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.rate_feedback_title))
                            .putExtra(Intent.EXTRA_TEXT, link);
                    context.startActivity(Intent.createChooser(send, null));
                })
                .create();
    }

    public void show() {
        dialog.show();
    }
}
