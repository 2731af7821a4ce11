/*
 * Holds typed references to the two named views of the home_tutorial_item layout and offers static
 * factories that inflate that layout or bind an existing view of it through the data binding
 * library. The overloads without a component argument fetch DataBindingUtil.getDefaultComponent()
 * and delegate to the deprecated overloads. Those pass R.layout.home_tutorial_item to
 * ViewDataBinding, so the library picks the concrete binding class for that layout. They then cast
 * the result to this type.
 */
package com.example.tiktok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tiktokdownloader.downloadnotwatermark.R;

/**
 * Typed view references for home_tutorial_item: the body that expands and its arrow.
 */
public abstract class HomeTutorialItemBinding extends ViewDataBinding {
  /**
   * Both view fields are assigned once, in the constructor, from the slots the concrete subclass
   * hands up, so they keep pointing at the same views for the life of the binding.
   */
  @NonNull
  public final TextView expandCt;
  @NonNull
  public final AppCompatImageView expandIv;

  /**
   * localFieldCount is the number of observable fields the subclass tracks for change callbacks;
   * HomeTutorialItemBindingImpl passes 0.
   */
  public HomeTutorialItemBinding(Object component, View view, int localFieldCount, TextView expandCt, AppCompatImageView expandIv) {
    super(component, view, localFieldCount);
    this.expandCt = expandCt;
    this.expandIv = expandIv;
  }

  @Deprecated
  public static HomeTutorialItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the library resolves this layout id to a subclass of this type, so
    // a view from another layout must not be passed here.
    return (HomeTutorialItemBinding) bind(component, view, R.layout.home_tutorial_item);
  }

  public static HomeTutorialItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeTutorialItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to viewGroup; the overload below passes a
    // null parent and false, so nothing is attached there.
    return (HomeTutorialItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.home_tutorial_item, viewGroup, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HomeTutorialItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
    return (HomeTutorialItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.home_tutorial_item, null, false, component);
  }

  @NonNull
  public static HomeTutorialItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeTutorialItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
    return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
