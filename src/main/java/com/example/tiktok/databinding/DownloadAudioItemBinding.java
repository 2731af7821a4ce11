/*
 * View binding for one row of the downloaded audio list, holding the LinearLayout root and
 * seventeen views by id. inflate loads download_audio_item and calls bind. bind looks up the ids
 * one after another and builds the binding only when every lookup succeeds. The first missing id
 * ends the search and is reported in a NullPointerException, so later ids are not checked in that
 * case. Fields are final and set once, so a binding stays tied to the view tree it was built from.
 */
package com.example.tiktok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.tiktokdownloader.downloadnotwatermark.R;

/**
 * View binding for download_audio_item, one row of the downloaded music list.
 */
public final class DownloadAudioItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView audioIcon;

  @NonNull
  public final TextView author;

  @NonNull
  public final FrameLayout buttonLeft;

  @NonNull
  public final TextView buttonLeftText;

  @NonNull
  public final FrameLayout buttonRight;

  @NonNull
  public final TextView buttonRightText;

  @NonNull
  public final AppCompatImageView cover;

  @NonNull
  public final TextView downloadFail;

  @NonNull
  public final TextView downloadStatus;

  @NonNull
  public final TextView duration;

  @NonNull
  public final View horizontalDivider;

  @NonNull
  public final AppCompatImageView more;

  @NonNull
  public final TextView percent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView title;

  @NonNull
  public final View verticalDivider;

  /**
   * Private, so instances come only from bind, which has already checked that none of these views
   * is null.
   */
  private DownloadAudioItemBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView audioIcon, @NonNull TextView author, @NonNull FrameLayout buttonLeft, @NonNull TextView buttonLeftText, @NonNull FrameLayout buttonRight, @NonNull TextView buttonRightText, @NonNull AppCompatImageView cover, @NonNull TextView downloadFail, @NonNull TextView downloadStatus, @NonNull TextView duration, @NonNull View horizontalDivider, @NonNull AppCompatImageView more, @NonNull TextView percent, @NonNull ProgressBar progressBar, @NonNull TextView status, @NonNull TextView title, @NonNull View verticalDivider) {
    this.rootView = rootView;
    this.audioIcon = audioIcon;
    this.author = author;
    this.buttonLeft = buttonLeft;
    this.buttonLeftText = buttonLeftText;
    this.buttonRight = buttonRight;
    this.buttonRightText = buttonRightText;
    this.cover = cover;
    this.downloadFail = downloadFail;
    this.downloadStatus = downloadStatus;
    this.duration = duration;
    this.horizontalDivider = horizontalDivider;
    this.more = more;
    this.percent = percent;
    this.progressBar = progressBar;
    this.status = status;
    this.title = title;
    this.verticalDivider = verticalDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that was passed to bind.
    return rootView;
  }

  @NonNull
  public static DownloadAudioItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadAudioItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the row's own root; a parent, if given, only lends
    // layout parameters here.
    View root = inflater.inflate(R.layout.download_audio_item, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first id that the view tree lacks.
   */
  @NonNull
  public static DownloadAudioItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order below, and id is reassigned before each one. On break it names the
    // first view that findViewById could not find.
    missingId: {
      id = R.id.audio_icon;
      // findViewById takes its type from the variable. A view with this id but another class
      // therefore fails with ClassCastException instead of the missing-id message.
      AppCompatImageView audioIcon = rootView.findViewById(id);
      if (audioIcon == null) {
        break missingId;
      }
      id = R.id.author;
      TextView author = rootView.findViewById(id);
      if (author == null) {
        break missingId;
      }
      id = R.id.button_left;
      // The two side buttons are fetched as FrameLayouts and their texts as separate TextViews, so
      // each pair must keep these types in the layout.
      FrameLayout buttonLeft = rootView.findViewById(id);
      if (buttonLeft == null) {
        break missingId;
      }
      id = R.id.button_left_text;
      TextView buttonLeftText = rootView.findViewById(id);
      if (buttonLeftText == null) {
        break missingId;
      }
      id = R.id.button_right;
      FrameLayout buttonRight = rootView.findViewById(id);
      if (buttonRight == null) {
        break missingId;
      }
      id = R.id.button_right_text;
      TextView buttonRightText = rootView.findViewById(id);
      if (buttonRightText == null) {
        break missingId;
      }
      id = R.id.cover;
      AppCompatImageView cover = rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }
      id = R.id.download_fail;
      TextView downloadFail = rootView.findViewById(id);
      if (downloadFail == null) {
        break missingId;
      }
      id = R.id.download_status;
      TextView downloadStatus = rootView.findViewById(id);
      if (downloadStatus == null) {
        break missingId;
      }
      id = R.id.duration;
      TextView duration = rootView.findViewById(id);
      if (duration == null) {
        break missingId;
      }
      id = R.id.horizontal_divider;
      // Typed as plain View, so any widget class with this id is accepted.
      View horizontalDivider = rootView.findViewById(id);
      if (horizontalDivider == null) {
        break missingId;
      }
      id = R.id.more;
      AppCompatImageView more = rootView.findViewById(id);
      if (more == null) {
        break missingId;
      }
      id = R.id.percent;
      TextView percent = rootView.findViewById(id);
      if (percent == null) {
        break missingId;
      }
      id = R.id.progress_bar;
      // Must be a ProgressBar or a subclass for the cast to hold.
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }
      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      id = R.id.vertical_divider;
      // This is the last check; only after it passes is the binding built.
      View verticalDivider = rootView.findViewById(id);
      if (verticalDivider == null) {
        break missingId;
      }
      // Several arguments share the TextView type, so swapping two of them here would still
      // compile but wire the wrong widgets to the fields.
      return new DownloadAudioItemBinding((LinearLayout) rootView, audioIcon, author, buttonLeft, buttonLeftText, buttonRight, buttonRightText, cover, downloadFail, downloadStatus, duration, horizontalDivider, more, percent, progressBar, status, title, verticalDivider);
    }
    // getResourceName gives the full resource name of the missing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
