/*
 * Shows a bottom-sheet dialog of actions for one saved video: open it in the player, repost,
 * share, copy its caption, delete it or set it as a live wallpaper. The video id from the fragment
 * arguments feeds a factory that builds a ShareVideoViewModel held in this fragment's own
 * ViewModelStore, and each action reads the caption, path, id or packages from that model. The
 * view binding exists only between onCreateView and onDestroyView. onViewCreated wires the click
 * listeners, subscribes to the model's loading, video-info and dismiss LiveData and fills the
 * native ad container.
 */
package com.example.tiktok.screen.share.video;

import app.ads.AdViewHelper;
import app.ads.RemoteConfigInit;
import app.ads.RewardedAdDialog;

import kotlin.Lazy;
import kotlin.Unit;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;

import player.VideoPlayer;

import tracker.ActivityTracker;
import tracker.WallpaperAdListener;

import com.example.tiktok.BaseApplication;
import com.example.tiktok.databinding.FragmentShareVideoBinding;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.tiktokdownloader.downloadnotwatermark.R;

import app.util.EmptyStateObserver;
import app.util.ScreenObserver;
import app.util.UiObserver;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.helpers.CoroutineScopes;

import wallpaper.WallpaperHelper;

import java.lang.ref.WeakReference;

import kotlin.jvm.functions.Function0;

import com.example.tiktok.downloader.data.TikDownloadInfo;

import kotlin.LazyKt;

import app.download.AppUtils;

public final class ShareVideoFragment extends BottomSheetDialogFragment implements View.OnClickListener {
   private final Lazy argsLazy;
   /**
    * Non-null only while the view exists: set in onCreateView and cleared in onDestroyView.
    */
   private FragmentShareVideoBinding _binding;
   private final Lazy viewModelLazy;

   /**
    * Besides the loading flag, this refreshes the TikTok flag. The flag is true when the model's
    * packages value is non-empty, the same test rePost uses to decide whether to act.
    */
   private static final void handleLoading(ShareVideoFragment this$0, Boolean isLoading) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      this$0.getBinding().setIsLoading(isLoading);
      this$0.getBinding().setIsHasTikTok(this$0.getViewModel().getPackages().length() > 0);
   }

   /**
    * The watermark flag comes from a case-sensitive search of the saved path:
    * "/videos/abc_no_watermark.mp4" gives true, while "abc_NO_WATERMARK.mp4" or "abc.mp4" give
    * false.
    */
   private static final void handleVideoInfo(ShareVideoFragment this$0, TikDownloadInfo info) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      this$0.getBinding().setVideo(info);
      FragmentShareVideoBinding binding = this$0.getBinding();
      Intrinsics.checkNotNullExpressionValue(info, "it");
      binding.setIsWaterMark(kotlin.text.StringsKt.contains(info.path, "_no_watermark", false));
   }

   private static final void handleDismiss(ShareVideoFragment this$0, Boolean shouldDismiss) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      // A null value fails this check, and false is ignored, so only a true emission closes the
      // sheet.
      Intrinsics.checkNotNullExpressionValue(shouldDismiss, "it");
      if (shouldDismiss.booleanValue()) {
         this$0.dismiss();
      }
   }

   // Shows a rewarded ad dialog first when an activity is available, otherwise sets the wallpaper directly.
   private final void setLiveWallPaper() {
      Function0<Unit> callback = new WallpaperAdCallback();
      ActivityTracker tracker = ActivityTracker.INSTANCE;
      WeakReference<Activity> activityRef = tracker.currentActivity;
      Activity activity;
      // The tracker holds the current activity weakly. A null reference and a cleared one both
      // leave activity null, so the code falls through to setting the wallpaper without an ad.
      if (activityRef == null) {
         activity = null;
      } else {
         activity = activityRef.get();
      }

      if (activity != null) {
         // In this branch the callback is not invoked here; it is only passed to the listener
         // handed to the dialog.
         WallpaperAdListener listener = new WallpaperAdListener(tracker, callback, activity);
         new RewardedAdDialog(activity, R.string.watch_a_video_ad_and_set_wallpaper, listener).show();
      } else {
         callback.invoke();
      }
   }

   // Called by the LiveData observers.
   public static void onDismissChanged(ShareVideoFragment fragment, Boolean shouldDismiss) {
      handleDismiss(fragment, shouldDismiss);
   }

   public static void onVideoInfoChanged(ShareVideoFragment fragment, TikDownloadInfo info) {
      handleVideoInfo(fragment, info);
   }

   public static void onLoadingChanged(ShareVideoFragment fragment, Boolean isLoading) {
      handleLoading(fragment, isLoading);
   }

   public ShareVideoFragment() {
      // Resolved on the first getArgs call; requireArguments throws if the fragment was given no
      // arguments bundle.
      this.argsLazy = LazyKt.lazy((Function0)(new Function0<ShareVideoFragmentArgs>() {
         public final ShareVideoFragmentArgs invoke() {
            ShareVideoFragmentArgs.Companion companion = ShareVideoFragmentArgs.Companion;
            Bundle arguments = ShareVideoFragment.this.requireArguments();
            Intrinsics.checkNotNullExpressionValue(arguments, "requireArguments()");
            return companion.fromBundle(arguments);
         }
      }));
      // Runs only when the model is first created for this store. It takes the downloader from the
      // application singleton and the video id from the args, so the arguments must already be
      // set.
      Function0 factoryProducer = (Function0)(new Function0<ShareVideoFactory>() {
         public final ShareVideoFactory invoke() {
            BaseApplication app = (BaseApplication)BaseApplication.Companion.getInstance();
            return new ShareVideoFactory(app.getDownloader(), app, ShareVideoFragment.this.getArgs().getVideoId());
         }
      });
      ShareVideoFragment$FragmentOwnerProvider ownerProducer = new ShareVideoFragment$FragmentOwnerProvider(this);
      // The store comes from this fragment itself, so the model belongs to this sheet rather than
      // the activity and survives configuration changes until the fragment is finally destroyed.
      this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ShareVideoViewModel.class), new ShareVideoFragment$ViewModelStoreProvider(ownerProducer), factoryProducer);
   }

   private final void copyText() {
      Object systemService = this.requireContext().getSystemService("clipboard");
      ClipboardManager clipboard;
      // If the service is missing or of another type, the copy is skipped, but the success toast
      // below still shows.
      if (systemService instanceof ClipboardManager) {
         clipboard = (ClipboardManager)systemService;
      } else {
         clipboard = null;
      }

      ClipData clip = ClipData.newPlainText((CharSequence)this.getString(R.string.label_copy_clipboard), (CharSequence)this.getViewModel().getCaption());
      if (clipboard != null) {
         clipboard.setPrimaryClip(clip);
      }

      // Duration 0 is Toast.LENGTH_SHORT.
      Toast toast = Toast.makeText((Context)this.requireContext(), R.string.copy_success, 0);
      toast.show();
   }

   private final void delete() {
      Context context = this.requireContext();
      Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
      Function0 onConfirm = (Function0)(new Function0<Unit>() {
         public final Unit invoke() {
            ShareVideoViewModel model = ShareVideoFragment.this.getViewModel();
            // The activity is fetched and the model asked to delete before dismiss, while the
            // fragment is still attached; requireActivity throws once it is detached.
            FragmentActivity activity = ShareVideoFragment.this.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
            model.delete(activity);
            ShareVideoFragment.this.dismiss();
            return Unit.INSTANCE;
         }
      });
      // Deletion runs only from this dialog's confirm callback.
      AppUtils.showDialog(context, R.string.do_you_want_to_delete_this_video, onConfirm);
   }

   private final ShareVideoFragmentArgs getArgs() {
      return (ShareVideoFragmentArgs)this.argsLazy.getValue();
   }

   private final FragmentShareVideoBinding getBinding() {
      FragmentShareVideoBinding binding = this._binding;
      // Throws NullPointerException when used outside the view's lifetime, for example after
      // onDestroyView.
      Intrinsics.checkNotNull(binding);
      return binding;
   }

   private final ShareVideoViewModel getViewModel() {
      return (ShareVideoViewModel)this.viewModelLazy.getValue();
   }

   private final void initOnClick() {
      FragmentShareVideoBinding binding = this.getBinding();
      // All six views share this fragment as their listener, and onClick tells them apart by view
      // id.
      binding.rePostBtn.setOnClickListener(this);
      binding.cardVideoImg.setOnClickListener(this);
      binding.coppyTextBtn.setOnClickListener(this);
      binding.deleteBtn.setOnClickListener(this);
      binding.setLiveWallpaperBtn.setOnClickListener(this);
      binding.shareBtn.setOnClickListener(this);
   }

   private final void observerData() {
      // The observers are tied to the view lifecycle, so they stop before onDestroyView clears the
      // binding they write to.
      this.getViewModel().getLoading().observe(this.getViewLifecycleOwner(), new EmptyStateObserver(this));
      this.getViewModel().getVideoInfo().observe(this.getViewLifecycleOwner(), new ScreenObserver(this));
      this.getViewModel().getDismiss().observe(this.getViewLifecycleOwner(), new UiObserver(this));
   }

   private final void openVideo() {
      Context context = this.requireContext();
      Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
      // The player gets the video id, not the file path that share, repost and wallpaper use.
      VideoPlayer.play(context, this.getViewModel().getVideoId());
   }

   private final void rePost() {
      // An empty packages value means no target app, and the call then does nothing, which matches
      // the false TikTok flag set in handleLoading.
      if (this.getViewModel().getPackages().length() == 0) {
         return;
      }

      FragmentActivity activity = this.requireActivity();
      Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
      CoroutineScopes.rePost(activity, this.getViewModel().getVideoPath(), this.getViewModel().getPackages());
   }

   private final void share() {
      FragmentActivity activity = this.requireActivity();
      Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
      CoroutineScopes.shareFile(activity, this.getViewModel().getVideoPath());
   }

   @Override
   public int getTheme() {
      // Gives the sheet its white bottom-sheet dialog style.
      return R.style.AppBottomSheetDialogWhiteTheme;
   }

   @Override
   public void onClick(View v) {
      FragmentShareVideoBinding binding = this.getBinding();
      Integer viewId = null;
      // A null view leaves viewId null, so no branch matches and the click is ignored. An id that
      // matches none of the six views is ignored too.
      if (v != null) {
         viewId = v.getId();
      }

      if (viewId != null && viewId == binding.cardVideoImg.getId()) {
         this.openVideo();
      } else if (viewId != null && viewId == binding.rePostBtn.getId()) {
         this.rePost();
      } else if (viewId != null && viewId == binding.shareBtn.getId()) {
         this.share();
      } else if (viewId != null && viewId == binding.coppyTextBtn.getId()) {
         this.copyText();
      } else if (viewId != null && viewId == binding.deleteBtn.getId()) {
         this.delete();
      } else if (viewId != null && viewId == binding.setLiveWallpaperBtn.getId()) {
         this.setLiveWallPaper();
      }

   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // attachToRoot is false because the fragment manager adds the returned root to the container
      // itself.
      this._binding = FragmentShareVideoBinding.inflate(inflater, container, false);
      View root = this.getBinding().getRoot();
      Intrinsics.checkNotNullExpressionValue(root, "binding.root");
      return root;
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // The fragment can outlive its view, so the binding is dropped here to release the old view
      // tree; getBinding then fails until the next onCreateView.
      this._binding = null;
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      // Listeners and observers are set up only here, after onCreateView has stored the binding
      // they use.
      this.initOnClick();
      this.observerData();
      FrameLayout nativeContainer = this.getBinding().nativeContainer;
      Intrinsics.checkNotNullExpressionValue(nativeContainer, "binding.nativeContainer");
      // The ad unit id is read from remote config by key each time the view is created.
      AdViewHelper.showShareAd(nativeContainer, RemoteConfigInit.getConfigValue("tikdown_native_share_video_ad_unit"));
   }

   /**
    * Runs the wallpaper step for both paths in setLiveWallPaper, reading the context and video
    * path when invoked rather than when built.
    */
   private final class WallpaperAdCallback extends Lambda<Unit> implements Function0<Unit> {
      WallpaperAdCallback() {
         super(0);
      }

      @Override
      public Unit invoke() {
         // requireContext throws if the fragment is detached by the time the callback fires.
         Context context = ShareVideoFragment.this.requireContext();
         Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
         WallpaperHelper.setLiveWallpaper(context, ShareVideoFragment.this.getViewModel().getVideoPath());
         return Unit.INSTANCE;
      }
   }
}
