/*
 * Shows one tab's list of downloaded videos and its empty state. Three ViewModels are resolved
 * lazily at different scopes: MainActivityViewModel on the activity, DownloadViewModel on the
 * parent fragment and VideoViewModel on this fragment. The adapter is also built lazily and
 * reaches this fragment's play and more handlers through the two click listener classes.
 * onViewCreated observes the list, the empty flag and notification events against the view
 * lifecycle, then wires the RecyclerView. The empty flag is pushed to DownloadViewModel on resume
 * and on each change while resumed.
 */
package com.example.tiktok.screen.download.video;

import app.ads.AdViewHelper;
import app.ads.RemoteConfigInit;

import kotlin.Lazy;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.fragment.FragmentKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.helpers.AppHelpersKt;
import app.util.EmptyStateObserver;
import app.util.NotificationEvent;
import app.util.ScreenObserver;
import app.util.UiObserver;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

import toast.ToastUtils;

import com.example.tiktok.activities.MainActivityViewModel;
import com.example.tiktok.databinding.FragmentVideoBinding;
import com.example.tiktok.screen.BaseFragment;
import com.example.tiktok.screen.download.DownloadViewModel;
import com.example.tiktok.screen.download.video.adapter.VideoAdapter;

import java.util.List;

import kotlin.jvm.functions.Function0;

import com.example.tiktok.downloader.data.TikDownloadInfo;

import kotlin.LazyKt;

public final class VideoFragment extends BaseFragment {
    
    /**
     * Built on first use, which must come after attachment because the producer calls
     * requireContext. It then lives as long as the fragment, across view recreations.
     */
    private final Lazy adapterDelegate;

    /**
     * Set in onCreateView and cleared in onDestroyView; reads go through getBinding, which throws
     * while it is null.
     */
    private FragmentVideoBinding _binding;

    private final Lazy mainActivityViewModelDelegate;

    private final Lazy downloadViewModelDelegate;

    private final Lazy viewModelDelegate;

    public VideoFragment() {
        Function0 factoryFactory = DefaultMainFactoryProvider.INSTANCE;
        if (factoryFactory == null) {
            factoryFactory = new ActivityViewModelFactoryProvider(this);
        }
        // The store comes from the activity, so every fragment asking for this class in the same
        // activity gets the same instance.
        this.mainActivityViewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MainActivityViewModel.class), new ActivityViewModelStoreProvider(this), factoryFactory);
        // Looks up the parent fragment only when the ViewModel is first requested;
        // requireParentFragment throws if there is no parent fragment then.
        final class ParentFragmentProducer extends Lambda implements Function0 {
            ParentFragmentProducer() {
                super(0);
            }

            @Override 
            public Object invoke() {
                Fragment requireParentFragment = VideoFragment.this.requireParentFragment();
                Intrinsics.checkNotNullExpressionValue(requireParentFragment, "requireParentFragment()");
                return requireParentFragment;
            }
        }
        Function0 fragmentSupplier = new ParentFragmentProducer();
        // A null factory producer makes createViewModelLazy fall back to this fragment's default
        // ViewModel factory.
        this.downloadViewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(DownloadViewModel.class), new ParentViewModelStoreProvider(fragmentSupplier), null);
        Function0 videoFactoryFactory = DefaultVideoFactoryProvider.INSTANCE;
        Function0 ownerProducer = new FragmentSupplier(this);
        // Scoped to this fragment, so it survives view recreation but not the fragment itself, and
        // it is built by VideoViewModelFactory.
        this.viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(VideoViewModel.class), new OwnerViewModelStoreProvider(ownerProducer), videoFactoryFactory);
        final class AdapterProducer extends Lambda implements Function0 {
            AdapterProducer() {
                super(0);
            }

            @Override 
            public Object invoke() {
                Context requireContext = VideoFragment.this.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                // Calling getViewModel here resolves the fragment's VideoViewModel if nothing has
                // requested it yet.
                return new VideoAdapter(requireContext, VideoFragment.this.getViewModel(), new VideoAdapter.OnVideoClickedListener(new PlayClickListener(VideoFragment.this), new MoreClickListener(VideoFragment.this)));
            }
        }
        this.adapterDelegate = LazyKt.lazy(new AdapterProducer());
    }

    /**
     * Static forwarders that take the fragment as first argument; each hands the value on to the
     * private handler of matching role.
     */
    public static void onNotificationAction(VideoFragment fragment, NotificationEvent event) {
        handleNotificationAction(fragment, event);
    }

    public static void onEmptyChanged(VideoFragment fragment, Boolean empty) {
        showEmptyState(fragment, empty);
    }

    public static void onListItemChanged(VideoFragment fragment, List list) {
        showList(fragment, list);
    }

    private final VideoAdapter getAdapter() {
        return (VideoAdapter) this.adapterDelegate.getValue();
    }

    private final FragmentVideoBinding getBinding() {
        FragmentVideoBinding fragmentVideoBinding = this._binding;
        Intrinsics.checkNotNull(fragmentVideoBinding);
        return fragmentVideoBinding;
    }

    private final DownloadViewModel getDownloadViewModel() {
        return (DownloadViewModel) this.downloadViewModelDelegate.getValue();
    }

    private final MainActivityViewModel getMainActivityViewModel() {
        return (MainActivityViewModel) this.mainActivityViewModelDelegate.getValue();
    }

    private final VideoViewModel getViewModel() {
        return (VideoViewModel) this.viewModelDelegate.getValue();
    }

    private final void observeData() {
        // Using the view lifecycle owner ends delivery when the view is destroyed and avoids
        // stacking observers each time the view is recreated.
        getViewModel().getEmpty().observe(getViewLifecycleOwner(), new EmptyStateObserver(this));
        getViewModel().getListItem().observe(getViewLifecycleOwner(), new ScreenObserver(this));
        getMainActivityViewModel().getNotificationAction().observe(getViewLifecycleOwner(), new UiObserver(this));
    }

    private static final void showEmptyState(VideoFragment videoFragment, Boolean bool) {
        Intrinsics.checkNotNullParameter(videoFragment, "this$0");
        // The binding receives the value before the check on the next line, which throws on null.
        videoFragment.getBinding().setIsEmpty(bool);
        Intrinsics.checkNotNullExpressionValue(bool, "empty");
        // A value that arrives while the tab is current reaches the host at once, as onResume
        // reports it.
        if (videoFragment.isResumed()) {
            videoFragment.getDownloadViewModel().setStatusListInsideTab(bool.booleanValue());
        }
        // Only a true flag loads the native ad into the empty-state card; false leaves the card as
        // it was.
        if (bool.booleanValue()) {
            CardView cardView = videoFragment.getBinding().nativeEmpty;
            Intrinsics.checkNotNullExpressionValue(cardView, "binding.nativeEmpty");
            AdViewHelper.showEmptyAd(cardView, RemoteConfigInit.getConfigValue("tikdown_native_video_list_ad_unit"));
        }
    }

    private static final void showList(VideoFragment videoFragment, List list) {
        Intrinsics.checkNotNullParameter(videoFragment, "this$0");
        // submitList diffs the new list against the current one on the adapter's side.
        videoFragment.getAdapter().submitList(list);
    }

    private static final void handleNotificationAction(VideoFragment videoFragment, NotificationEvent event) {
        Intrinsics.checkNotNullParameter(videoFragment, "this$0");
        // Only message notifications are handled, and other events stay in the ViewModel. A
        // message event is removed even when its text is null, so a recreated view does not
        // receive it again.
        if (event instanceof NotificationEvent.MessageNotification) {
            if (((NotificationEvent.MessageNotification) event).message != null) {
                Context requireContext = videoFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                ToastUtils.show(requireContext, ((NotificationEvent.MessageNotification) event).message);
            }
            videoFragment.getMainActivityViewModel().removeNotificationAction();
        }
    }

    final void onMoreClicked(TikDownloadInfo info) {
        // Navigates through the NavController found from this fragment, passing only the item's
        // id.
        AppHelpersKt.navigateToVideoDetail(FragmentKt.findNavController(this), info.id);
    }

    final void onPlayClicked(TikDownloadInfo info) {
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        // The player gets only the item's id and the current context.
        player.VideoPlayer.play(requireContext, info.id);
    }

    private final void setupRecyclerView() {
        RecyclerView recyclerView = getBinding().recyclerView;
        recyclerView.setAdapter(getAdapter());
        // Items are laid out in a single vertical list.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        // Tells RecyclerView that adapter changes do not change its own size, so it can skip
        // re-measuring itself.
        recyclerView.setHasFixedSize(true);
    }

    @Override  // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToParent is false because the fragment manager adds the returned view itself.
        this._binding = FragmentVideoBinding.inflate(layoutInflater, viewGroup, false);
        View root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override  // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view binding, and the adapter's hold on the old list, so the destroyed view is
        // not held. Any later getBinding call throws.
        getBinding().recyclerView.setAdapter(null);
        this._binding = null;
    }

    @Override  // androidx.fragment.app.Fragment
    public void onResume() {
        super.onResume();
        // Covers changes made while the tab was not resumed, which showEmptyState held back. A
        // flag that has not been set yet, shown as null, sends nothing.
        Boolean bool = (Boolean) getViewModel().getEmpty().getValue();
        if (bool != null) {
            getDownloadViewModel().setStatusListInsideTab(bool);
        }
    }

    @Override  // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        observeData();
        setupRecyclerView();
        VideoAdapter adapter = getAdapter();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        // The adapter outlives the view, so it is handed to AdViewHelper again with each new view
        // lifecycle owner.
        AdViewHelper.attachToLifecycle(adapter, viewLifecycleOwner);
    }
}
