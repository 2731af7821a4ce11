/*
 * View binding for the permission confirmation dialog, holding its LinearLayout root and three
 * views. Both inflate overloads end in bind. bind looks up each required id under the root and
 * throws if one is absent. getRoot returns that same root.
 */
package com.example.tiktok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.tiktokdownloader.downloadnotwatermark.R;

/**
 * View binding for confirm_permission_dialog.
 */
public final class ConfirmPermissionDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView cancel;

  @NonNull
  public final AppCompatTextView ok;

  @NonNull
  public final TextView tilte;

  private ConfirmPermissionDialogBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView cancel, @NonNull AppCompatTextView ok, @NonNull TextView tilte) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.ok = ok;
    this.tilte = tilte;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmPermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmPermissionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which bind needs. Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.confirm_permission_dialog, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first id that the view tree lacks.
   */
  @NonNull
  public static ConfirmPermissionDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so breaking out of the block leaves id naming the
    // first view not found.
    missingId: {
      id = R.id.cancel;
      AppCompatTextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }
      id = R.id.ok;
      AppCompatTextView ok = rootView.findViewById(id);
      if (ok == null) {
        break missingId;
      }
      id = R.id.tilte;
      TextView tilte = rootView.findViewById(id);
      if (tilte == null) {
        break missingId;
      }
      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ConfirmPermissionDialogBinding((LinearLayout) rootView, cancel, ok, tilte);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
