/*
 * View binding for one cell of the image grid: a FrameLayout root with a click-area view and an
 * image. inflate loads download_image_item and passes the root to bind. bind finds click_bound,
 * then image, and throws naming whichever is missing first.
 */
package com.example.tiktok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.tiktokdownloader.downloadnotwatermark.R;

/**
 * View binding for download_image_item, one cell of the image grid.
 */
public final class DownloadImageItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View clickBound;

  @NonNull
  public final AppCompatImageView image;

  private DownloadImageItemBinding(@NonNull FrameLayout rootView, @NonNull View clickBound, @NonNull AppCompatImageView image) {
    this.rootView = rootView;
    this.clickBound = clickBound;
    this.image = image;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the returned view at the cell's root, which is what bind expects.
    View root = inflater.inflate(R.layout.download_image_item, parent, false);
    if (attachToParent) {
      // With attachToParent true, the parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first id that the view tree lacks.
   */
  @NonNull
  public static DownloadImageItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.click_bound;
      // Fetched as a plain View, so the layout can use any widget class for this id.
      View clickBound = rootView.findViewById(id);
      if (clickBound == null) {
        break missingId;
      }
      id = R.id.image;
      AppCompatImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }
      // The cast needs the cell root to be a FrameLayout.
      return new DownloadImageItemBinding((FrameLayout) rootView, clickBound, image);
    }
    // Only reached by break, with id holding the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
