/*
 * Loads the for-you or the discover page in the web view, picked by the boolean that newInstance
 * stores in the arguments. Each call to loadPage checks the network. Offline, it shows the
 * no-internet view. Online, it shows the web view with a progress bar and loads the page. The
 * WebViewListener callbacks then hide the bar, show the no-internet view, or navigate to the popup
 * catcher with a detected link. The web view is paused and resumed along with the fragment.
 */
package com.example.tiktok.screen.browser;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.FragmentKt;

import app.insets.UiUtilsKt;
import app.ui.BindingClickListener;

import com.example.tiktok.databinding.FragmentBrowserBinding;
import com.example.tiktok.screen.popup.PopupCatcherFragmentArgs;
import com.example.tiktok.ui.browser.TikTokWebView;
import com.tiktokdownloader.downloadnotwatermark.R;

/**
 * The trending or discover page of the main pager: the site in TikTokWebView, the no-internet view
 * with its try-again, and a video link that the page reports opens the popup catcher.
 */
public final class TiktokBrowserFragment extends Fragment implements TikTokWebView.WebViewListener {
    public static final Companion Companion = new Companion();
    private static final String KEY_DISCOVER = "key_discover";
    private static final String TRENDING_URL = "https://www.tiktok.com/foryou";
    private static final String DISCOVER_URL = "https://www.tiktok.com/discover";

    private FragmentBrowserBinding binding;

    public static final class Companion {
        /**
         * This is the only place that sets KEY_DISCOVER. A fragment made any other way has no
         * arguments, so requireArguments in loadPage throws.
         */
        public TiktokBrowserFragment newInstance(boolean discover) {
            TiktokBrowserFragment fragment = new TiktokBrowserFragment();
            Bundle args = new Bundle();
            args.putBoolean(KEY_DISCOVER, discover);
            fragment.setArguments(args);
            return fragment;
        }
    }

    /** The no-internet view's try-again: loads the page again once the network is back. */
    public static void handleTryAgainClick(FragmentBrowserBinding binding, TiktokBrowserFragment fragment, View view) {
        // The try-again button goes back through loadPage, so the network is checked again before
        // anything reloads.
        fragment.loadPage();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentBrowserBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The listener is set before the first load, so callbacks from that load reach this
        // fragment.
        binding.webView.setListener(this);
        binding.noInternet.tryAgainBtn.setOnClickListener(new BindingClickListener(binding, this));
        loadPage();
    }

    private void loadPage() {
        boolean online = UiUtilsKt.isNetworkAvailable(requireContext());
        // Offline, only the no-internet view is visible. Online, the web view and the progress bar
        // show until onWebViewLoadFinish or onWebViewError hides the bar.
        binding.noInternet.getRoot().setVisibility(online ? View.GONE : View.VISIBLE);
        binding.webView.setVisibility(online ? View.VISIBLE : View.GONE);
        binding.progressBar.setVisibility(online ? View.VISIBLE : View.GONE);
        if (online) {
            binding.webView.loadUrl(requireArguments().getBoolean(KEY_DISCOVER) ? DISCOVER_URL : TRENDING_URL);
        }
    }

    @Override
    public void onLinkDetected(String url) {
        // The detected video link goes to the popup catcher as its navigation argument.
        FragmentKt.findNavController(this).navigate(R.id.action_global_popupCatcherFragment, new PopupCatcherFragmentArgs(url).toBundle());
    }

    @Override
    public void onWebViewError() {
        binding.progressBar.setVisibility(View.GONE);
        // The web view stays visible under the error view, and try-again runs loadPage again.
        binding.noInternet.getRoot().setVisibility(View.VISIBLE);
    }

    @Override
    public void onWebViewLoadFinish() {
        binding.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.webView.onResume();
    }

    @Override
    public void onPause() {
        // The web view pauses before the fragment does and resumes after it.
        binding.webView.onPause();
        super.onPause();
    }
}
