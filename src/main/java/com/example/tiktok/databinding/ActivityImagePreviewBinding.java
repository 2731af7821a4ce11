/*
 * Declares typed references to the image preview layout's views; the generated implementation
 * fills them in, and the preview activity reads them for its pager, tap areas and gradient
 * overlays. The static bind overloads attach to an existing view and the inflate overloads create
 * the layout. Each overload without a component argument passes the data binding library's default
 * component to the overload that does the work.
 */
package com.example.tiktok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.tiktok.ui.viewpager.PreviewViewPager;
import com.tiktokdownloader.downloadnotwatermark.R;

public abstract class ActivityImagePreviewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView back;
  @NonNull
  public final AppCompatTextView delete;
  @NonNull
  public final ConstraintLayout gradientBottom;
  @NonNull
  public final RelativeLayout gradientTop;
  @NonNull
  public final AppCompatTextView share;
  /**
   * Plain views with no content of their own, used as tap areas.
   */
  @NonNull
  public final View viewLeft;
  @NonNull
  public final View viewRight;
  @NonNull
  public final PreviewViewPager viewpager;

  /**
   * Receives views already located by the implementation class; localFieldCount is the number of
   * observable fields the binding watches.
   */
  public ActivityImagePreviewBinding(Object component, View view, int localFieldCount, AppCompatImageView back,
      AppCompatTextView delete, ConstraintLayout gradientBottom, RelativeLayout gradientTop,
      AppCompatTextView share, View viewLeft, View viewRight, PreviewViewPager viewpager) {
    super(component, view, localFieldCount);
    this.back = back;
    this.delete = delete;
    this.gradientBottom = gradientBottom;
    this.gradientTop = gradientTop;
    this.share = share;
    this.viewLeft = viewLeft;
    this.viewRight = viewRight;
    this.viewpager = viewpager;
  }

  @Deprecated
  public static ActivityImagePreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds through the generic helper, keyed by this layout's id, and casts the result.
    return (ActivityImagePreviewBinding) bind(component, view, R.layout.activity_image_preview);
  }

  public static ActivityImagePreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to viewGroup or only uses it for
    // layout parameters.
    return (ActivityImagePreviewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_image_preview, viewGroup, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
    // Inflates with no parent, so the root's layout parameters are not resolved against a
    // container.
    return (ActivityImagePreviewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_image_preview, null, false, component);
  }

  @NonNull
  public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater layoutInflater) {
    // Supplies the default binding component.
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
    // Supplies the default binding component while keeping the caller's parent and attach choice.
    return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
