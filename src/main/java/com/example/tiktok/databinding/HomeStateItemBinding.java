/*
 * Holds the three action buttons of home_state_item as final fields, together with the StateItem
 * that decides which state panel shows. Instances come from the inflate or bind factories, each of
 * which passes the home_state_item layout id to ViewDataBinding with the given or default
 * component. The subclass implements setState by storing mState and queueing a rebind, and
 * getState returns that stored value, which is null until set.
 */
package com.example.tiktok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.home.model.StateItem;

import com.tiktokdownloader.downloadnotwatermark.R;

/**
 * Typed view references for home_state_item. state shows the loading view or the message and retry
 * button of one error.
 */
public abstract class HomeStateItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView errorLinkBtn;
  @NonNull
  public final AppCompatTextView networkBtn;
  @NonNull
  public final AppCompatTextView nodataBtn;

  @Bindable
  protected StateItem mState;

  /**
   * The subclass supplies errorLinkBtn, networkBtn and nodataBtn from slots 6, 7 and 5; all three
   * share one type, so the mapping holds only as long as it matches the id map.
   */
  public HomeStateItemBinding(Object component, View view, int localFieldCount, AppCompatTextView errorLinkBtn, AppCompatTextView networkBtn, AppCompatTextView nodataBtn) {
    super(component, view, localFieldCount);
    this.errorLinkBtn = errorLinkBtn;
    this.networkBtn = networkBtn;
    this.nodataBtn = nodataBtn;
  }

  public abstract void setState(@Nullable StateItem state);

  @Nullable
  public StateItem getState() {
    return mState;
  }

  @Deprecated
  public static HomeStateItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeStateItemBinding) bind(component, view, R.layout.home_state_item);
  }

  /**
   * Only valid for a root inflated from home_state_item.
   */
  public static HomeStateItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeStateItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
    return (HomeStateItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.home_state_item, viewGroup, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HomeStateItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
    // Inflates with no parent, so the root stays detached and gets no layout params from
    // inflation.
    return (HomeStateItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.home_state_item, null, false, component);
  }

  @NonNull
  public static HomeStateItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeStateItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
    return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
