/*
 * Shows the rate-the-app card with two buttons. The fun button records the rating version in
 * Analytics and then calls UiUtils.openAppRating with the card's context. The sad button builds a
 * RateAppDialog from the card item's catchUrl and shows it. build attaches both listeners on every
 * bind, handing them the binding and, for the sad button, the item as well.
 */
package com.example.tiktok.screen.home.adapter.holder;

import app.home.model.HomeItem;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.Analytics;

import app.insets.UiUtils;

import app.ui.BindingClickListener;

import app.util.ButtonClickListener;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.example.tiktok.databinding.HomeRateAppItemBinding;

import rating.RateAppDialog;

public final class RateAppViewHolder extends RecyclerView.ViewHolder {
    public static final Companion Companion = new Companion(null);
    private final HomeRateAppItemBinding binding;

    public RateAppViewHolder(HomeRateAppItemBinding homeRateAppItemBinding) {
        super(homeRateAppItemBinding.getRoot());
        Intrinsics.checkNotNullParameter(homeRateAppItemBinding, "binding");
        this.binding = homeRateAppItemBinding;
    }

    /**
     * These public static entry points take the binding, and the item where needed, as explicit
     * arguments. This lets listener classes in other packages reach the private handlers below.
     */
    public static void onFunButtonClick(HomeRateAppItemBinding homeRateAppItemBinding, View view) {
        onFunRateClick(homeRateAppItemBinding, view);
    }

    public static void onSadButtonClick(HomeRateAppItemBinding homeRateAppItemBinding, HomeItem.RateApp rateApp, View view) {
        showRateDialog(homeRateAppItemBinding, rateApp, view);
    }

    private static final void onFunRateClick(HomeRateAppItemBinding homeRateAppItemBinding, View view) {
        Intrinsics.checkNotNullParameter(homeRateAppItemBinding, "$this_with");
        // Records that the user went to rate this version before opening the rating.
        Analytics.setRatedInVersion(Analytics.RATE_VERSION);
        Context context = homeRateAppItemBinding.getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(context, "root.context");
        UiUtils.openAppRating(context);
    }

    private static final void showRateDialog(HomeRateAppItemBinding homeRateAppItemBinding, HomeItem.RateApp rateApp, View view) {
        Intrinsics.checkNotNullParameter(homeRateAppItemBinding, "$this_with");
        Intrinsics.checkNotNullParameter(rateApp, "$rate");
        Context context = homeRateAppItemBinding.getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(context, "root.context");
        // The link is the catchUrl of the item handed to the listener. A null value fails the
        // check below, before any dialog is built.
        String link = rateApp.catchUrl;
        Intrinsics.checkNotNullParameter(link, "link");
        new RateAppDialog(link, context).show();
    }

    public final void build(HomeItem.RateApp rateApp) {
        Intrinsics.checkNotNullParameter(rateApp, "rate");
        // Both listeners are replaced on each bind, so a reused holder's sad button carries the
        // newest item rather than an earlier one.
        binding.sadBtn.setOnClickListener(new BindingClickListener(binding, rateApp));
        binding.funBtn.setOnClickListener(new ButtonClickListener(binding));
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}
    }
}
