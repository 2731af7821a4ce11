/*
 * Shows a home-list status card with three retry buttons. build passes the item's state to the
 * layout's binding and attaches a listener holding this holder to each button. Every retry path
 * ends in catchLink, which resubmits the view model's current input text through catch_.
 */
package com.example.tiktok.screen.home.adapter.holder;

import app.home.model.HomeItem;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.util.ButtonClickListener;
import app.util.CoverClickListener;
import app.util.PlayClickListener;

import com.example.tiktok.databinding.HomeStateItemBinding;
import com.example.tiktok.screen.BaseCatcherViewModel;

public final class StateItemViewHolder extends RecyclerView.ViewHolder {
    public static final Companion Companion = new Companion(null);
    private final BaseCatcherViewModel baseViewModel;
    private final HomeStateItemBinding viewBinding;

    public StateItemViewHolder(HomeStateItemBinding homeStateItemBinding, BaseCatcherViewModel baseCatcherViewModel) {
        super(homeStateItemBinding.getRoot());
        Intrinsics.checkNotNullParameter(homeStateItemBinding, "viewBinding");
        Intrinsics.checkNotNullParameter(baseCatcherViewModel, "baseViewModel");
        this.viewBinding = homeStateItemBinding;
        this.baseViewModel = baseCatcherViewModel;
    }

    /**
     * These public static entry points take the holder explicitly so listener classes in other
     * packages can reach the private handlers. All three lead to the same resubmission.
     */
    public static void onNetworkClick(StateItemViewHolder holder, View view) {
        retryNetwork(holder, view);
    }

    public static void onNoDataClick(StateItemViewHolder holder, View view) {
        retryNoData(holder, view);
    }

    public static void onErrorLinkClick(StateItemViewHolder holder, View view) {
        retryErrorLink(holder, view);
    }

    /**
     * Resubmits the text the view model holds at tap time, not a copy saved when the card
     * appeared. Unlike the header's catchLink, it does not check whether the text is empty.
     */
    private final void catchLink() {
        this.baseViewModel.catch_(this.baseViewModel.getInputText());
    }

    private static final void retryErrorLink(StateItemViewHolder stateItemViewHolder, View view) {
        Intrinsics.checkNotNullParameter(stateItemViewHolder, "this$0");
        stateItemViewHolder.catchLink();
    }

    private static final void retryNetwork(StateItemViewHolder stateItemViewHolder, View view) {
        Intrinsics.checkNotNullParameter(stateItemViewHolder, "this$0");
        stateItemViewHolder.catchLink();
    }

    private static final void retryNoData(StateItemViewHolder stateItemViewHolder, View view) {
        Intrinsics.checkNotNullParameter(stateItemViewHolder, "this$0");
        stateItemViewHolder.catchLink();
    }

    public final void build(HomeItem.State stateItem) {
        Intrinsics.checkNotNullParameter(stateItem, "stateItem");
        HomeStateItemBinding homeStateItemBinding = this.viewBinding;
        // The state is given to the layout's data-binding variable before the listeners are set,
        // and the listeners are attached on every bind whatever the state is.
        homeStateItemBinding.setState(stateItem.stateItem);
        // All three listeners get this holder. Whichever button is pressed, the retry ends in the
        // same catchLink call.
        homeStateItemBinding.nodataBtn.setOnClickListener(new PlayClickListener(this));
        homeStateItemBinding.errorLinkBtn.setOnClickListener(new CoverClickListener(this));
        homeStateItemBinding.networkBtn.setOnClickListener(new ButtonClickListener(this));
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}
    }
}
