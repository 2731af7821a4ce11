/*
 * Finds the single SubsamplingScaleImageView in the fragment_image_detail layout by id, without
 * data binding, and keeps it with its ConstraintLayout root. The inflate overloads inflate the
 * layout, attach it when asked, and hand the root to bind, which checks the child exists before
 * building the holder. Only the static methods can create an instance.
 */
package com.example.tiktok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import com.tiktokdownloader.downloadnotwatermark.R;

/**
 * View binding for fragment_image_detail.
 */
public final class FragmentImageDetailBinding implements ViewBinding {
  /**
   * The layout's root; getRoot returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SubsamplingScaleImageView image;

  private FragmentImageDetailBinding(@NonNull ConstraintLayout rootView, @NonNull SubsamplingScaleImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params;
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_image_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first id that the view tree lacks.
   */
  @NonNull
  public static FragmentImageDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is set before the lookup so the error message after the block can name the missing view.
    missingId: {
      id = R.id.image;
      SubsamplingScaleImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }
      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentImageDetailBinding((ConstraintLayout) rootView, image);
    }
    // getResourceName gives the id's package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
