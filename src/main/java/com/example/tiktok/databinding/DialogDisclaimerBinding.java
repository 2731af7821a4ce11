/*
 * View binding for the disclaimer dialog, holding its LinearLayout root and the agree and disagree
 * buttons. inflate loads dialog_disclaimer, optionally adds it to a parent, and passes it to bind.
 * bind finds both buttons by id and either builds the binding or throws, naming the missing id.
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
 * View binding for dialog_disclaimer.
 */
public final class DialogDisclaimerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView agreeBtn;

  @NonNull
  public final AppCompatTextView disagreeBtn;

  private DialogDisclaimerBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView agreeBtn, @NonNull AppCompatTextView disagreeBtn) {
    this.rootView = rootView;
    this.agreeBtn = agreeBtn;
    this.disagreeBtn = disagreeBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDisclaimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the layout's root as the returned view; a supplied parent still
    // lends its layout parameters.
    View root = inflater.inflate(R.layout.dialog_disclaimer, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first id that the view tree lacks.
   */
  @NonNull
  public static DialogDisclaimerBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so on break it holds the id that was not found. The agree
    // button is checked first.
    missingId: {
      id = R.id.agree_btn;
      AppCompatTextView agreeBtn = rootView.findViewById(id);
      if (agreeBtn == null) {
        break missingId;
      }
      id = R.id.disagree_btn;
      AppCompatTextView disagreeBtn = rootView.findViewById(id);
      if (disagreeBtn == null) {
        break missingId;
      }
      return new DialogDisclaimerBinding((LinearLayout) rootView, agreeBtn, disagreeBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
