/*
 * Lists downloaded audio items in a RecyclerView and reacts to notification events. Three view
 * models are involved: MainActivityViewModel in the activity's store, DownloadViewModel in the
 * parent fragment's store, and AudioViewModel in this fragment's own store, which supplies the
 * list and the empty flag. The empty flag drives the binding and an ad card. It is also copied to
 * DownloadViewModel when it arrives while resumed, and on each onResume once a value exists, so
 * the parent sees the flag of the tab that last resumed. Row callbacks come back through
 * PlayAudioFunctionRef and ShowMoreFunctionRef, and OpenAudioNotification events navigate to the
 * share audio screen and are then removed from MainActivityViewModel.
 */
package com.example.tiktok.screen.download.audio;

import kotlin.Lazy;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdViewHelper;
import app.ads.RemoteConfigInit;
import app.helpers.AppHelpersKt;
import app.util.EmptyStateObserver;
import app.util.NotificationEvent;
import app.util.ScreenObserver;
import app.util.UiObserver;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import com.example.tiktok.activities.MainActivityViewModel;
import com.example.tiktok.databinding.FragmentAudioBinding;
import com.example.tiktok.screen.BaseFragment;
import com.example.tiktok.screen.download.DownloadViewModel;
import com.example.tiktok.screen.download.audio.adapter.AudioAdapter;

import java.util.List;

import com.example.tiktok.downloader.data.TikDownloadInfo;

import kotlin.jvm.functions.Function0;

import kotlin.LazyKt;

public final class AudioFragment extends BaseFragment {

    /**
     * Non-null only between onCreateView and onDestroyView; getBinding throws outside that window.
     */
    private FragmentAudioBinding _binding;
    private final Lazy mainActivityViewModelLazy;
    private final Lazy downloadViewModelLazy;
    /**
     * Kept in this fragment's own store and built by AudioViewModelFactory, so it survives view
     * recreation but not the fragment.
     */
    private final Lazy viewModelLazy;
    /**
     * Created on the first getAdapter call and kept for the fragment's life, so the same adapter
     * is reattached to each new RecyclerView.
     */
    private final Lazy adapterLazy;

    // Entry points for the observers registered in observeData().
    public static void updateEmptyState(AudioFragment fragment, Boolean empty) {
        applyEmptyState(fragment, empty);
    }

    public static void openAudioFromEvent(AudioFragment fragment, NotificationEvent event) {
        handleOpenAudio(fragment, event);
    }

    public static void submitAudioList(AudioFragment fragment, List list) {
        applyAudioList(fragment, list);
    }

    public AudioFragment() {
        super();
        MainFactoryLambda mainViewModelFactory = MainFactoryLambda.mainViewModelFactory;
        this.mainActivityViewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MainActivityViewModel.class), (new Function0() {
            @Override
            public Object invoke() {
                ComponentActivity activity = requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                ViewModelStore viewModelStore = activity.getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
                return viewModelStore;
            }
        }), (mainViewModelFactory == null ? new Function0() {
            @Override
            public Object invoke() {
                ComponentActivity activity = requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                return activity.getDefaultViewModelProviderFactory();
            }
        } : mainViewModelFactory));
        // The download view model is shared with the parent fragment.
        Function0 parentFragment = new Function0() {
            @Override
            public Object invoke() {
                // Throws IllegalStateException if this fragment has no parent fragment when the
                // lazy is first read.
                Fragment fragment = requireParentFragment();
                Intrinsics.checkNotNullExpressionValue(fragment, "requireParentFragment()");
                return fragment;
            }
        };
        this.downloadViewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(DownloadViewModel.class), (new Function0() {
            @Override
            public Object invoke() {
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) parentFragment.invoke()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
                return viewModelStore;
            }
        }), null);
        AudioViewModelFactoryLambda viewModelFactory = AudioViewModelFactoryLambda.audioViewModelFactory;
        Function0 fragmentOwner = new Function0() {
            @Override
            public Object invoke() {
                return AudioFragment.this;
            }
        };
        this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AudioViewModel.class), (new Function0() {
            @Override
            public Object invoke() {
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) fragmentOwner.invoke()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
                return viewModelStore;
            }
        }), viewModelFactory);
        // Needs an attached context and resolves the view model when first read; row actions reach
        // this fragment through function references bound to this instance.
        this.adapterLazy = LazyKt.lazy(new Function0() {
            @Override
            public Object invoke() {
                Context context = requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                return new AudioAdapter(context, getViewModel(), new AudioAdapter.OnAudioListener(new PlayAudioFunctionRef(AudioFragment.this), new ShowMoreFunctionRef(AudioFragment.this)));
            }
        });
    }

    private final AudioAdapter getAdapter() {
        return (AudioAdapter) this.adapterLazy.getValue();
    }

    private final FragmentAudioBinding getBinding() {
        FragmentAudioBinding fragmentAudioBinding = this._binding;
        Intrinsics.checkNotNull(fragmentAudioBinding);
        return fragmentAudioBinding;
    }

    private final MainActivityViewModel getMainActivityViewModel() {
        return (MainActivityViewModel) this.mainActivityViewModelLazy.getValue();
    }

    private final DownloadViewModel getDownloadViewModel() {
        return (DownloadViewModel) this.downloadViewModelLazy.getValue();
    }

    private final AudioViewModel getViewModel() {
        return (AudioViewModel) this.viewModelLazy.getValue();
    }

    private final void observeData() {
        // All three observers use the view lifecycle owner, so they detach when the view is
        // destroyed and are added again on the next onViewCreated.
        getViewModel().getListItem().observe(getViewLifecycleOwner(), new UiObserver(this));
        getViewModel().getEmpty().observe(getViewLifecycleOwner(), new EmptyStateObserver(this));
        getMainActivityViewModel().getNotificationAction().observe(getViewLifecycleOwner(), new ScreenObserver(this));
    }

    private static final void applyEmptyState(AudioFragment fragment, Boolean empty) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The binding receives the raw value first; a null then fails the check below before it is
        // unboxed.
        fragment.getBinding().setIsEmpty(empty);
        Intrinsics.checkNotNullExpressionValue(empty, "empty");
        // A value that arrives while the tab is current reaches the host at once, as onResume
        // reports it.
        if (fragment.isResumed()) {
            fragment.getDownloadViewModel().setStatusListInsideTab(empty.booleanValue());
        }
        // An empty value shows the ad card; a false value does nothing here beyond the binding
        // update above.
        if (empty) {
            CardView nativeEmpty = fragment.getBinding().nativeEmpty;
            Intrinsics.checkNotNullExpressionValue(nativeEmpty, "binding.nativeEmpty");
            Intrinsics.checkNotNullParameter(nativeEmpty, "<this>");
            // The ad unit id is read from remote config under this key each time an empty value
            // arrives.
            AdViewHelper.showEmptyAd(nativeEmpty, RemoteConfigInit.getConfigValue("tikdown_native_audio_list_ad_unit"));
        }
    }

    private static final void handleOpenAudio(AudioFragment fragment, NotificationEvent event) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Other event types are ignored and left in place.
        if (event instanceof NotificationEvent.OpenAudioNotification) {
            String audioPath = ((NotificationEvent.OpenAudioNotification) event).audioPath;
            // A null path skips navigation, but the event is still removed below, so it is
            // consumed either way.
            if (audioPath != null) {
                fragment.openAudio(audioPath);
            }
            fragment.getMainActivityViewModel().removeNotificationAction();
        }
    }

    private static final void applyAudioList(AudioFragment fragment, List result) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.getAdapter().submitList(result);
    }

    final void playAudioListener(TikDownloadInfo info) {
        // The item's id is passed as the path for the share screen.
        String path = info.id;
        openAudio(path);
    }

    final void showMore(TikDownloadInfo info) {
        NavController navController = FragmentKt.findNavController(this);
        String path = info.id;
        // Same destination as openAudio, but with false as the last argument instead of true.
        AppHelpersKt.navigateToShareAudio(navController, path, false);
    }

    private final void openAudio(String audioPath) {
        NavController navController = FragmentKt.findNavController(this);
        AppHelpersKt.navigateToShareAudio(navController, audioPath, true);
    }

    private final void setupRecyclerView() {
        RecyclerView recyclerView = getBinding().recyclerView;
        recyclerView.setAdapter(getAdapter());
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        // Tells RecyclerView that content changes do not alter its own size, so item updates need
        // not re-measure the list itself.
        recyclerView.setHasFixedSize(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        this._binding = FragmentAudioBinding.inflate(inflater, container, false);
        View root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding and the adapter's hold on the old list keeps the destroyed view
        // hierarchy from being held while the fragment lives on.
        getBinding().recyclerView.setAdapter(null);
        this._binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The value is null until the view model has emitted, and then the host is not told
        // anything.
        Boolean getEmpty = (Boolean) getViewModel().getEmpty().getValue();
        if (getEmpty != null) {
            // Each time this tab resumes, it republishes its last empty flag, so the host's flag
            // follows the tab that resumed most recently.
            getDownloadViewModel().setStatusListInsideTab(getEmpty);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Observers are registered before the RecyclerView gets its adapter; list results go
        // through getAdapter, which creates the adapter if it does not yet exist.
        observeData();
        setupRecyclerView();
        AudioAdapter adapter = getAdapter();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        // Called once per created view with that view's lifecycle owner, since the adapter
        // outlives each view.
        AdViewHelper.addLifecycleObserver(adapter, viewLifecycleOwner);
    }
}
