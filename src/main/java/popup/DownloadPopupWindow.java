package popup;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.activity.ComponentActivity;

import com.example.tiktok.BaseApplication;
import com.example.tiktok.databinding.DownloadPopupWindowBinding;
import com.example.tiktok.downloader.data.TikDownloadInfo;
import com.example.tiktok.ui.MediaType;
import com.tiktokdownloader.downloadnotwatermark.R;

import app.helpers.CoroutineScopes;
import dialogs.MediaAlert;
import kotlin.Unit;

/**
 * The "more" menu of a downloaded video in the downloads list: share the file, copy the caption,
 * delete the download (after its confirm dialog). Each choice closes the menu.
 */
public final class DownloadPopupWindow extends PopupWindow {
    public final DownloadPopupWindowBinding binding;

    public DownloadPopupWindow(ComponentActivity activity, TikDownloadInfo info) {
        binding = DownloadPopupWindowBinding.inflate(LayoutInflater.from(activity));
        setContentView(binding.getRoot());
        // Focusable plus outside-touchable lets back and outside taps dismiss it, as the settings
        // popup does.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        binding.share.setOnClickListener(v -> {
            dismiss();
            CoroutineScopes.shareFile(activity, info.path);
        });
        binding.copy.setOnClickListener(v -> {
            dismiss();
            ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText(activity.getString(R.string.label_copy_clipboard), info.caption));
            Toast.makeText(activity, R.string.copy_success, Toast.LENGTH_SHORT).show();
        });
        binding.delete.setOnClickListener(v -> {
            dismiss();
            MediaAlert.alertDeleteMedia(activity, MediaType.VIDEO, () -> {
                BaseApplication.Companion.getInstance().getDownloader().delete(activity, info);
                return Unit.INSTANCE;
            });
        });
    }
}
