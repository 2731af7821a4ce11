/*
 * Declares typed references to the motion layout, native container and shipButton of
 * activity_splash, along with static bind and inflate factories. Each overload without a component
 * passes DataBindingUtil's default component to a deprecated overload that does the work.
 * ActivitySplashBindingImpl creates the instances and fills the fields from the mapped views.
 */
package com.example.tiktok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tiktokdownloader.downloadnotwatermark.R;

/**
 * Typed view references for activity_splash: the motion layout that slides the native ad in, its
 * container and the skip button.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final MotionLayout motionLayout;
  @NonNull
  public final FrameLayout nativeContainer;
  @NonNull
  public final AppCompatTextView shipButton;

  /**
   * localFieldCount is passed through to ViewDataBinding; the Impl passes 0 because it observes no
   * fields.
   */
  public ActivitySplashBinding(Object component, View view, int localFieldCount, MotionLayout motionLayout, FrameLayout nativeContainer, AppCompatTextView shipButton) {
    super(component, view, localFieldCount);
    this.motionLayout = motionLayout;
    this.nativeContainer = nativeContainer;
    this.shipButton = shipButton;
  }

  @Deprecated
  public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for this view by the activity_splash layout id, and the cast assumes it is
    // this type.
    return (ActivitySplashBinding) bind(component, view, R.layout.activity_splash);
  }

  public static ActivitySplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_splash, attaches it to viewGroup only when attachToRoot is
    // true, and returns its binding.
    return (ActivitySplashBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_splash, viewGroup, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
    // With a null parent the inflated root gets no layout params from a parent and stays detached.
    return (ActivitySplashBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_splash, null, false, component);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
    // Adds the default component so that callers without one reach the full overload.
    return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
