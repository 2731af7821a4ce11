/*
 * Declares typed references to the three views of activity_player and the static ways to get a
 * binding for it. bind wraps a view that is already inflated, and inflate inflates the layout
 * first. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads, which do the work. ActivityPlayerBindingImpl fills the fields.
 */
package com.example.tiktok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.tiktokdownloader.downloadnotwatermark.R;

/**
 * Typed view references for activity_player: the vertical pager, the back button and the swipe
 * tutorial included from layout_player_tutorial.
 */
public abstract class ActivityPlayerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backImg;
  /**
   * Holds a binding for the included layout, not a plain view, so its own views are reached
   * through it.
   */
  @NonNull
  public final LayoutPlayerTutorialBinding tutorialMotion;
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * localFieldCount goes to ViewDataBinding and sizes its observed-field slots; the Impl passes 0.
   */
  public ActivityPlayerBinding(Object component, View view, int localFieldCount, AppCompatImageView backImg, LayoutPlayerTutorialBinding tutorialMotion, ViewPager2 viewPager) {
    super(component, view, localFieldCount);
    this.backImg = backImg;
    this.tutorialMotion = tutorialMotion;
    this.viewPager = viewPager;
  }

  @Deprecated
  public static ActivityPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this view by the activity_player layout id, and the cast assumes it
    // is this type.
    return (ActivityPlayerBinding) bind(component, view, R.layout.activity_player);
  }

  public static ActivityPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_player, adds it to viewGroup only when attachToRoot is
    // true, and returns the layout's binding.
    return (ActivityPlayerBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_player, viewGroup, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
    // With no parent and no attaching, the inflated root gets no layout params from a parent.
    return (ActivityPlayerBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_player, null, false, component);
  }

  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
    // Supplies the default component so that callers without one reach the full overload.
    return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
