/*
 * Finds the views of the fragment_browser layout by id, without data binding: the root
 * FrameLayout, a nested no-connection binding, a ProgressBar and a TikTokWebView. Both inflate
 * overloads inflate the layout, add it to the parent when asked, and pass the root to bind. bind
 * fetches each required child in a fixed order and builds the holder only when all of them are
 * present. The private constructor just stores references, so the static methods are the only way
 * to get an instance.
 */
package com.example.tiktok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.example.tiktok.ui.browser.TikTokWebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tiktokdownloader.downloadnotwatermark.R;

/**
 * View binding for fragment_browser: the web view, its spinner and the no-connection panel.
 */
public final class FragmentBrowserBinding implements ViewBinding {
  /**
   * The layout's root; getRoot returns it typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Built by handing the view found under no_internet to that layout's own bind.
   */
  @NonNull
  public final BrowserLayoutNoInternetBinding noInternet;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TikTokWebView webView;

  private FragmentBrowserBinding(@NonNull FrameLayout rootView, @NonNull BrowserLayoutNoInternetBinding noInternet, @NonNull ProgressBar progressBar, @NonNull TikTokWebView webView) {
    this.rootView = rootView;
    this.noInternet = noInternet;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrowserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so layout params are generated from it, and the
    // view is then added by hand; attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first id that the view tree lacks.
   */
  @NonNull
  public static FragmentBrowserBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id holding
    // the view that was not found.
    missingId: {
      id = R.id.no_internet;
      // Lookups run in the order no_internet, progress_bar, web_view; if both the bar and the web
      // view are absent, the message names progress_bar.
      View noInternetView = rootView.findViewById(id);
      if (noInternetView == null) {
        break missingId;
      }
      BrowserLayoutNoInternetBinding noInternet = BrowserLayoutNoInternetBinding.bind(noInternetView);
      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }
      id = R.id.web_view;
      TikTokWebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }
      // The root is cast to FrameLayout, so a root of another type throws ClassCastException even
      // after all children are found.
      return new FragmentBrowserBinding((FrameLayout) rootView, noInternet, progressBar, webView);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
