/*
 * Gives typed access to the three buttons of rate_dialog through plain view binding. inflate
 * creates the tree and passes its root to bind, which checks each id in order and throws on the
 * first one missing. The root must be a LinearLayout, since bind casts it and getRoot returns it.
 */
package com.example.tiktok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.tiktokdownloader.downloadnotwatermark.R;

/**
 * View binding for rate_dialog.
 */
public final class RateDialogBinding implements ViewBinding {
  /**
   * The root stays a LinearLayout, which getRoot() returns without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * findViewById infers its result type from the assignment, so a view of another class under one
   * of these ids fails with ClassCastException in bind.
   */
  @NonNull
  public final AppCompatTextView closedBtn;

  @NonNull
  public final AppCompatTextView funBtn;

  @NonNull
  public final AppCompatTextView sadBtn;

  private RateDialogBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView closedBtn, @NonNull AppCompatTextView funBtn, @NonNull AppCompatTextView sadBtn) {
    this.rootView = rootView;
    this.closedBtn = closedBtn;
    this.funBtn = funBtn;
    this.sadBtn = sadBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand, so the inflated root itself is bound.
    // With attachToParent true and parent null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.rate_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first id that the view tree lacks.
   */
  @NonNull
  public static RateDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so on break it still names the missing view; if only
    // sad_btn is absent, the first two lookups pass and id ends at R.id.sad_btn.
    missingId: {
      id = R.id.closed_btn;
      AppCompatTextView closedBtn = rootView.findViewById(id);
      if (closedBtn == null) {
        break missingId;
      }
      id = R.id.fun_btn;
      AppCompatTextView funBtn = rootView.findViewById(id);
      if (funBtn == null) {
        break missingId;
      }
      id = R.id.sad_btn;
      AppCompatTextView sadBtn = rootView.findViewById(id);
      if (sadBtn == null) {
        break missingId;
      }
      // A root that is not a LinearLayout throws ClassCastException here, after all three lookups
      // have succeeded.
      return new RateDialogBinding((LinearLayout) rootView, closedBtn, funBtn, sadBtn);
    }
    // The message carries the id's full package:type/entry name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
