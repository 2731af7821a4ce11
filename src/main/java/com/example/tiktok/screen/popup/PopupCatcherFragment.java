/*
 * Shows a bottom sheet that takes a url from navigation args, hands it to a view model and lists
 * the view model's items in a HomeItemAdapter. The adapter reports item actions back to this
 * fragment, which is its AudioActionListener. The view model is created by PopupFactory and kept
 * in the main navigation graph's back stack entry, and the adapter is built lazily on first use.
 * The binding exists only between onCreateView and onDestroyView, and auto-download is on only
 * while the fragment is resumed. Download and ringtone actions first request permissions and run
 * their work in a callback.
 */
package com.example.tiktok.screen.popup;

import app.ads.AdViewHelper;

import kotlin.Lazy;
import kotlin.Unit;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.fragment.FragmentKt;

import com.example.tiktok.databinding.FragmentPopupCatcherBinding;
import com.example.tiktok.screen.home.adapter.HomeItemAdapter;
import com.example.tiktok.service.ringtone.RingtonePermissionHelper;
import com.example.tiktok.ui.bottomsheet.ButtonBottomSheetDialog;
import com.example.tiktok.ui.bottomsheet.ButtonBottomSheetDialogFragment;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.tiktokdownloader.downloadnotwatermark.R;

import app.home.model.HomeDataInfo;

import java.util.List;

import kotlin.jvm.functions.Function0;

import kotlin.LazyKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.listener.AudioActionListener;

import com.example.tiktok.downloader.data.TikDownloadInfo;

import app.helpers.AppHelpersKt;

import preferences.AutoDownloadPreferences;

import permission.PermissionChecker;

import ringtone.RingtoneTarget;

import player.VideoPlayer;

import app.util.ViewUtils;

import wallpaper.WallpaperHelper;

public final class PopupCatcherFragment extends ButtonBottomSheetDialogFragment implements AudioActionListener {
    /**
     * Args are parsed from the fragment's Bundle on the first getArgs call, and ArgumentsGetter
     * throws if no Bundle was set.
     */
    private final NavArgsLazy argsDelegate = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(PopupCatcherFragmentArgs.class), new ArgumentsGetter(this));
    /**
     * Non-null only between onCreateView and onDestroyView; getBinding fails outside that window.
     */
    private FragmentPopupCatcherBinding _binding;
    private final Lazy viewModelDelegate;
    private final Lazy adapterListDelegate;

    /**
     * A static helper that takes the fragment explicitly; the LiveData observer uses it to push
     * each new list into the adapter.
     */
    private static final void submitListToAdapter(PopupCatcherFragment fragment, List list) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.getAdapterList().submitList(list);
    }

    /**
     * Runs as the permission callback from onDownloadClicked, so the download starts only when
     * PermissionChecker invokes it.
     */
    public static final void onItemAction(PopupCatcherFragment fragment, HomeDataInfo dataInfo) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(dataInfo, "$dataInfo");
        fragment.getViewModel().download(dataInfo);
    }

    private final PopupCatcherFragmentArgs getArgs() {
        return (PopupCatcherFragmentArgs)this.argsDelegate.getValue();
    }

    private final FragmentPopupCatcherBinding getBinding() {
        FragmentPopupCatcherBinding binding = this._binding;
        // Throws a NullPointerException when called before onCreateView or after onDestroyView.
        Intrinsics.checkNotNull(binding);
        return binding;
    }

    private final PopupCatcherViewModel getViewModel() {
        return (PopupCatcherViewModel)this.viewModelDelegate.getValue();
    }

    private final HomeItemAdapter getAdapterList() {
        return (HomeItemAdapter)this.adapterListDelegate.getValue();
    }

    private final void initRecyclerView() {
        this.getBinding().listRv.setAdapter(this.getAdapterList());
    }

    private final void observerData() {
        // Observing with the view lifecycle owner removes the observer when the view is destroyed,
        // so a recreated view does not stack a second observer.
        this.getViewModel().getPopupItems().observe(this.getViewLifecycleOwner(), list -> submitListToAdapter(this, list));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToParent is false because the fragment system adds the returned root to the
        // container itself.
        this._binding = (FragmentPopupCatcherBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_popup_catcher, container, false);
        return this.getBinding().getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the fragment, which can outlive its view, does not keep the destroyed view
        // hierarchy alive.
        this._binding = null;
    }

    @Override
    public void onOpenCoverImage(@NonNull String imageUrl) {
        Intrinsics.checkNotNullParameter(imageUrl, "url");
        Context context = this.getContext();
        // getContext is null when the fragment is detached, and in that case the preview is
        // skipped without error.
        if (context != null) {
            ViewUtils.openImagePreview(context, imageUrl);
        }

    }

    @Override
    public void onDownloadClicked(@NonNull HomeDataInfo dataInfo) {
        Intrinsics.checkNotNullParameter(dataInfo, "dataInfo");
        List<String> permissions = AutoDownloadPreferences.permissions;
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        // The download runs only through the callback passed to requestPermissions, never directly
        // from the click.
        PermissionChecker.requestPermissions(this.requireActivity(), permissions, () -> onItemAction(this, dataInfo));
    }

    @Override
    public void onShareDataClicked(@NonNull TikDownloadInfo downloadInfo) {
        Intrinsics.checkNotNullParameter(downloadInfo, "downloadInfo");
        // Items with hasLogo open the share-audio screen with its flag false; the others open the
        // video detail screen. Both are addressed by the item's id.
        if (downloadInfo.hasLogo) {
            AppHelpersKt.navigateToShareAudio(FragmentKt.findNavController(this), downloadInfo.id, false);
        } else {
            AppHelpersKt.navigateToVideoDetail(FragmentKt.findNavController(this), downloadInfo.id);
        }

    }

    @Override
    public void onPlayAudioClicked(@NonNull TikDownloadInfo downloadInfo) {
        Intrinsics.checkNotNullParameter(downloadInfo, "downloadInfo");
        // Opens the same share-audio screen as onShareDataClicked, but with the flag set to true.
        AppHelpersKt.navigateToShareAudio(FragmentKt.findNavController(this), downloadInfo.id, true);
    }

    @Override
    public void onPlayVideoClicked(@NonNull TikDownloadInfo downloadInfo) {
        Intrinsics.checkNotNullParameter(downloadInfo, "downloadInfo");
        Context context = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        // requireContext throws if the fragment is not attached.
        VideoPlayer.play(context, downloadInfo.id);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with onResume, so auto-download is enabled only while this sheet is resumed.
        this.getViewModel().setEnableAutoDownload(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        this.getViewModel().setEnableAutoDownload(true);
    }

    public void onRingStoneClicked(@NonNull TikDownloadInfo downloadInfo) {
        Intrinsics.checkNotNullParameter(downloadInfo, "downloadInfo");
        // A deferred action: the ringtone is set only when RingtonePermissionHelper runs it, and
        // the context is read at that moment rather than at click time.
        final class RingtoneAction extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                RingtoneTarget ringtoneTarget;
                ringtoneTarget = new RingtoneTarget();
                Context context = PopupCatcherFragment.this.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                ringtoneTarget.setAsDefaultRingtone(context, downloadInfo.getFilePath());
                return Unit.INSTANCE;
            }

            public RingtoneAction() {
                super(0);
            }
        }

        RingtonePermissionHelper.Companion.requestRingtonePermission(this, new RingtoneAction());
    }

    public void onLiveWallpaperClicked(@NonNull TikDownloadInfo downloadInfo) {
        Intrinsics.checkNotNullParameter(downloadInfo, "downloadInfo");
        Context context = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        // Runs directly, with no permission request, unlike download and ringtone.
        WallpaperHelper.setLiveWallpaper(context, downloadInfo.getFilePath());
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = this.getDialog();
        // Expands the sheet fully on start so the list shows at full height instead of in the
        // collapsed state.
        if (dialog instanceof ButtonBottomSheetDialog) {
            ((ButtonBottomSheetDialog)dialog).getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
        }

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The url from navigation args goes to setInputFormClipboardOrIntent and then to catch_
        // before the list is wired up; a LiveData value already set is still delivered when the
        // observer attaches.
        this.getViewModel().setInputFormClipboardOrIntent(this.getArgs().getUrl());
        this.getViewModel().catch_(this.getArgs().getUrl());
        this.initRecyclerView();
        this.observerData();
        HomeItemAdapter adapterList = this.getAdapterList();
        LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        // Uses the view lifecycle owner, like the observer above, so both follow the view rather
        // than the fragment instance.
        AdViewHelper.addLifecycleObserver(adapterList, viewLifecycleOwner);
    }

    public PopupCatcherFragment() {
        // The constructor only wires up lazies, because the nav controller and the activity are
        // not available until the fragment is attached.
        PopupFactoryCreator factoryCreator = PopupFactoryCreator.INSTANCE;
        // The view model is scoped to the main navigation graph's back stack entry
        Lazy backStackEntryDelegate = LazyKt.lazy(new BackStackEntryGetter(this, R.id.main_nav_graph));
        // The store and the factory read the same lazy entry, so the nav graph lookup happens
        // once. The view model then lives in that graph's store and is shared with other fragments
        // in main_nav_graph.
        ViewModelStoreGetter storeGetter = new ViewModelStoreGetter(backStackEntryDelegate, null);
        // factoryCreator is non-null here, so ViewModelFactoryGetter returns the PopupFactory it
        // produces unless that result is null.
        this.viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(PopupCatcherViewModel.class), storeGetter, new ViewModelFactoryGetter(factoryCreator, backStackEntryDelegate, null));
        final class AdapterCreator extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // Runs on the first getAdapterList call, which is initRecyclerView in
                // onViewCreated, when the fragment is attached.
                FragmentActivity activity = PopupCatcherFragment.this.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                // Passing this fragment as the listener routes the adapter's item actions into the
                // on...Clicked methods above.
                return new HomeItemAdapter(activity, PopupCatcherFragment.this.getViewModel(), PopupCatcherFragment.this);
            }

            public AdapterCreator() {
                super(0);
            }
        }

        this.adapterListDelegate = LazyKt.lazy(new AdapterCreator());
    }
}
