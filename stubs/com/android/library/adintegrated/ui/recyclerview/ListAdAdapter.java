// Stand-in for the ad library's list adapter: a plain ListAdapter of the app's own items, with no ad rows.
package com.android.library.adintegrated.ui.recyclerview;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

import app.ads.AdConfig;

public abstract class ListAdAdapter<T, VH extends RecyclerView.ViewHolder> extends ListAdapter<T, VH> {

    protected ListAdAdapter(@NonNull DiffUtil.ItemCallback<T> diffCallback) {
        super(diffCallback);
    }

    public abstract VH onCreateItemViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindItemViewHolder(VH holder, int position);

    public void onBindItemViewHolder(VH holder, int position, List<Object> payloads) {
        onBindItemViewHolder(holder, position);
    }

    public int getItemViewHolderType(int position) {
        return 0;
    }

    /** The ad unit and spacing of the ad cells; read by no one, as no ad cell is placed. */
    public AdConfig getRecycleAdConfig() {
        return null;
    }

    /** The layouts of the ad cells; read by no one, as no ad cell is placed. */
    public List<?> getRecycleAdItem(List<T> list) {
        return Collections.emptyList();
    }

    @NonNull
    @Override
    public final VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return onCreateItemViewHolder(parent, viewType);
    }

    @Override
    public final void onBindViewHolder(@NonNull VH holder, int position) {
        onBindItemViewHolder(holder, position);
    }

    @Override
    public final void onBindViewHolder(@NonNull VH holder, int position, @NonNull List<Object> payloads) {
        onBindItemViewHolder(holder, position, payloads);
    }

    @Override
    public final int getItemViewType(int position) {
        return getItemViewHolderType(position);
    }
}
