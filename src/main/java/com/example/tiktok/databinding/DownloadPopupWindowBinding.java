/*
 * Wraps the LinearLayout root of download_popup_window and the share, copy and delete text views
 * found under it. Only a parentless inflate is offered.
 */
package com.example.tiktok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tiktokdownloader.downloadnotwatermark.R;

/**
 * View binding for download_popup_window, the menu of a downloaded video's "more" button.
 */
public final class DownloadPopupWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final TextView share;
  @NonNull
  public final TextView copy;
  @NonNull
  public final TextView delete;

  private DownloadPopupWindowBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    // Lookups happen here rather than in a bind method, and their results are stored exactly as
    // findViewById returns them.
    this.share = rootView.findViewById(R.id.share);
    this.copy = rootView.findViewById(R.id.copy);
    this.delete = rootView.findViewById(R.id.delete);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadPopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent, so the root gets no parent layout parameters. The cast below
    // requires the root to be a LinearLayout.
    View root = inflater.inflate(R.layout.download_popup_window, null, false);
    return new DownloadPopupWindowBinding((LinearLayout) root);
  }
}
