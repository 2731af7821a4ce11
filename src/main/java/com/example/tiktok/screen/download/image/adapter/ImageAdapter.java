/*
 * Turns a list of image path strings into RecyclerView cells and gives its ListAdAdapter base the
 * native ad settings. Each path gets a DownloadImageViewHolder that carries this adapter's
 * listener, and list changes are diffed with ImageDiffUtils. getRecycleAdItem sizes the ad layout
 * from the screen metrics, and getRecycleAdConfig reads the ad unit from remote config.
 */
package com.example.tiktok.screen.download.image.adapter;

import app.ads.AdViewHelper;
import app.ads.RemoteConfigInit;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import com.android.library.adintegrated.ui.recyclerview.ListAdAdapter;
import com.example.tiktok.databinding.DownloadImageItemBinding;
import com.tiktokdownloader.downloadnotwatermark.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.functions.Function1;

import adconfig.AdConfig;
import adconfig.AdLayoutConfig;

public final class ImageAdapter extends ListAdAdapter<String, DownloadImageViewHolder> {

    private final Context context;

    private final Function1<String, Unit> listener;

    public ImageAdapter(Context context, Function1<? super String, Unit> listener) {
        super(new ImageDiffUtils());
        this.context = context;
        this.listener = (Function1<String, Unit>) listener;
    }

    @Override
    public List<AdLayoutConfig> getRecycleAdItem(List<String> list) {
        Context context = this.context;
        // Target cell width of 180 dp, converted to pixels for this screen's density.
        int itemWidth = AdViewHelper.dpToPx(context, 180.0f);
        // Columns that fit the screen width, rounded to the nearest whole number
        double columns = (double) context.getResources().getDisplayMetrics().widthPixels / itemWidth;
        // Adding 0.5 and truncating rounds a positive count to the nearest whole number. For
        // example, 1080 px wide at 3x density gives 1080 / 540 = 2.0 and 2 columns, while 2.4
        // would give 2 and 2.6 would give 3.
        int spanCount = (int) (columns + 0.5);
        // Cells are treated as square, so the height is the screen width shared among the columns,
        // e.g. 1080 / 2 = 540 px.
        int itemHeight = context.getResources().getDisplayMetrics().widthPixels / spanCount;
        // Rows that fit the screen height plus two, times the columns. For example, (1920 / 540 +
        // 2) * 2 = (3.56 + 2) * 2 = 11.1.
        float itemCount = ((float) context.getResources().getDisplayMetrics().heightPixels / itemHeight + 2.0f) * spanCount;
        // The float is truncated here, so 11.1 becomes 11, and it is passed with the two ad
        // layouts as the config's fourth argument.
        AdLayoutConfig config = new AdLayoutConfig(context, R.layout.native_image_view_holder, R.layout.native_image_item, (int) itemCount);
        config.count = 1;
        return CollectionsKt.listOf(config);
    }

    @Override
    public AdConfig getRecycleAdConfig() {
        // The ad unit id is looked up by key from remote config on every call, not cached.
        return new AdConfig(RemoteConfigInit.getConfigValue("tikdown_native_image_list_ad_unit"), 45);
    }

    @Override
    public DownloadImageViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        DownloadImageViewHolder.Companion companion = DownloadImageViewHolder.Companion;
        Function1<String, Unit> listener = this.listener;
        // These are null checks only; the companion is not otherwise used to build the holder.
        Objects.requireNonNull(companion);
        Intrinsics.checkNotNullParameter(parent, "viewGroup");
        Intrinsics.checkNotNullParameter(listener, "listener");
        // attachToParent is false because RecyclerView attaches the item view itself.
        DownloadImageItemBinding inflate = DownloadImageItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n                    LayoutInflater.from(\n                        viewGroup.context\n                    ), viewGroup, false\n                )");
        return new DownloadImageViewHolder(inflate, listener);
    }

    @Override
    public void onBindItemViewHolder(DownloadImageViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The item is the path string at this position in the submitted list.
        String item = getItem(i);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        holder.bindView(item);
    }
}
