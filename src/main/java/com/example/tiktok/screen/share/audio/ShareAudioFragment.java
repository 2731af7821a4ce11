/*
 * Bottom sheet that shows one downloaded audio item and lets the user play it, copy its caption,
 * share it, delete it or set it as ringtone. Navigation arguments are read lazily through
 * NavArgsLazy, and the ShareAudioViewModel is built lazily by a factory fed from those arguments
 * and the application's downloader. onViewCreated wires six clickable views to onClick, subscribes
 * the LiveData observers and shows a native ad. The static update methods are the path by which
 * loading, audio info, playing state, duration and progress reach the binding.
 */
package com.example.tiktok.screen.share.audio;

import app.ads.AdViewHelper;
import app.ads.RemoteConfigInit;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.NavArgsLazy;

import com.example.tiktok.BaseApplication;
import com.example.tiktok.databinding.FragmentShareAudioBinding;
import com.example.tiktok.service.ringtone.RingtonePermissionHelper;
import com.example.tiktok.ui.MediaType;
import com.example.tiktok.ui.audio.CircleProgressView;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.tiktokdownloader.downloadnotwatermark.R;

import dialogs.MediaAlert;

import app.download.TikDownloadManager;

import app.insets.ViewExtensionsKt;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import com.example.tiktok.downloader.data.TikDownloadInfo;

import observer.ShareAudioInfoObserver;
import observer.ShareAudioObserver;

import org.jetbrains.annotations.NotNull;

import ringtone.RingtoneTarget;

import sharing.FileUriHelper;

import app.util.EmptyStateObserver;


public final class ShareAudioFragment extends BottomSheetDialogFragment implements View.OnClickListener {

   /**
    * Arguments are parsed only on the first getArgs call; ArgumentsProvider throws if the fragment
    * has no argument Bundle by then.
    */
   private final NavArgsLazy args$delegate = new NavArgsLazy(Reflection.getOrCreateKotlinClass(ShareAudioFragmentArgs.class), (Function0)(new ArgumentsProvider((Fragment)this)));
   /**
    * Nothing is created until getShareAudioModel is first called, which happens in observers()
    * during onViewCreated.
    */
   private final Lazy shareAudioModelLazy;
   /**
    * Non-null only between onCreateView and onDestroyView; getBinding throws outside that window.
    */
   private FragmentShareAudioBinding _binding;

   private final ShareAudioFragmentArgs getArgs() {
      return (ShareAudioFragmentArgs)this.args$delegate.getValue();
   }

   private final FragmentShareAudioBinding getBinding() {
      FragmentShareAudioBinding binding = this._binding;
      Intrinsics.checkNotNull(binding);
      return binding;
   }

   private final ShareAudioViewModel getShareAudioModel() {
      return (ShareAudioViewModel)this.shareAudioModelLazy.getValue();
   }

   @Override
   public int getTheme() {
      // BottomSheetDialogFragment builds its dialog with the theme returned here.
      return R.style.ShareBottomSheetDialogTheme;
   }

   @Override
   public void onClick(@NotNull View v) {
      Intrinsics.checkNotNullParameter(v, "v");
      // Views are told apart by id. setBtn sets the ringtone, copyBtn copies the caption, shareBtn
      // shares, deleteBtn deletes, and both audioIv and controllerIv call play(); an unknown id
      // does nothing.
      int id = v.getId();
      if (id != getBinding().setBtn.getId()) {
         if (id != getBinding().copyBtn.getId()) {
            if (id != getBinding().shareBtn.getId()) {
               if (id != getBinding().deleteBtn.getId()) {
                  if (id == getBinding().audioIv.getId() || id == getBinding().controllerIv.getId()) {
                     this.getShareAudioModel().play();
                  }
               } else {
                  this.deleteFile();
               }
            } else {
               this.shareAudio();
            }
         } else {
            this.copyTextToClipBoard(this.getShareAudioModel().getCaption());
         }
      } else {
         this.setRingtones();
      }

   }

   @NotNull
   @Override
   public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      this._binding = FragmentShareAudioBinding.inflate(inflater, container, false);
      FragmentShareAudioBinding binding = this.getBinding();
      return binding.getRoot();
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // release() runs each time the view is destroyed, while the view model itself, held in the
      // fragment's ViewModelStore, can outlive the view.
      this.getShareAudioModel().release();
      this._binding = null;
   }

   @Override
   public void onPause() {
      super.onPause();
      // pause() is called whenever the fragment is paused, for example when another activity
      // covers it.
      this.getShareAudioModel().pause();
   }

   @Override
   public void onViewCreated(@NotNull View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      View setBtn = (View)this.getBinding().setBtn;
      View shareBtn = (View)this.getBinding().shareBtn;
      View copyBtn = (View)this.getBinding().copyBtn;
      View deleteBtn = (View)this.getBinding().deleteBtn;
      View audioIv = (View)this.getBinding().audioIv;
      View controllerIv = (View)this.getBinding().controllerIv;
      View[] views = new View[]{setBtn, shareBtn, copyBtn, deleteBtn, audioIv, controllerIv};
      // One listener serves all six views, and onClick dispatches on the view id.
      for (View clickable : views) clickable.setOnClickListener(this);
      // This is also the first call that forces the view model into existence, and with it the
      // factory and the parsed navigation arguments.
      this.observers();
      CircleProgressView progress = this.getBinding().progress;
      // Only stroke and colour are set here; the ring's max and value arrive later through the
      // duration and progress LiveData.
      progress.setStrokeWidth(2.0F);
      progress.setProgressColor(ContextCompat.getColor(this.requireContext(), R.color.progress_color_stroke));
      FrameLayout nativeContainer = this.getBinding().nativeContainer;
      Intrinsics.checkNotNullExpressionValue(nativeContainer, "binding.nativeContainer");
      // The ad unit id is looked up by its remote-config key on each view creation and handed to
      // AdViewHelper together with nativeContainer.
      AdViewHelper.showShareAd(nativeContainer, RemoteConfigInit.getConfigValue("tikdown_native_share_audio_ad_unit"));
   }

   private final void copyTextToClipBoard(String s) {
      Object systemService = this.requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
      // If the service is not a ClipboardManager, nothing is copied, but the success toast is
      // still shown.
      ClipboardManager clipboardManager = systemService instanceof ClipboardManager ? (ClipboardManager) systemService : null;
      ClipData clip = ClipData.newPlainText("Audio Text", s);
      if (clipboardManager != null) {
         clipboardManager.setPrimaryClip(clip);
      }
      String message = getString(R.string.copy_success);
      Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.copy_success)");
      showToast(message);
   }

   private final void deleteFile() {
      Context context = this.requireContext();
      Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
      // Passed to MediaAlert as the callback; when invoked it deletes through the view model using
      // the host activity and then dismisses the sheet.
      final class DeleteAction extends Lambda implements Function0 {
         DeleteAction() {
            super(0);
         }

         @Override
         public Object invoke() {
            ShareAudioViewModel model = ShareAudioFragment.this.getShareAudioModel();
            // requireActivity throws IllegalStateException if the fragment is no longer attached,
            // so the activity is fetched before dismiss().
            FragmentActivity activity = ShareAudioFragment.this.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
            model.delete(activity);
            ShareAudioFragment.this.dismiss();
            return Unit.INSTANCE;
         }
      }
      // This call only shows the alert for MediaType.AUDIO; the delete itself waits in
      // DeleteAction.
      MediaAlert.alertDeleteMedia(context, MediaType.AUDIO, (Function0)(new DeleteAction()));
   }


   private final void observers() {
      // Each observer is tied to the view lifecycle owner, so LiveData stops delivering after
      // onDestroyView and never reaches a null binding; a fresh set is added on every view
      // creation.
      this.getShareAudioModel().getLoading().observe(this.getViewLifecycleOwner(), new ShareAudioObserver(this, 0));
      this.getShareAudioModel().getAudioInfo().observe(this.getViewLifecycleOwner(), new ShareAudioInfoObserver(this, 0));
      this.getShareAudioModel().getAudioPlaying().observe(this.getViewLifecycleOwner(), new EmptyStateObserver(this));
      this.getShareAudioModel().getDuration().observe(this.getViewLifecycleOwner(), new ShareAudioObserver(this, 1));
      this.getShareAudioModel().getProgress().observe(this.getViewLifecycleOwner(), new ShareAudioInfoObserver(this, 1));
   }

   public final void showToast(String txt) {
      Intrinsics.checkNotNullParameter(txt, "txt");
      Toast.makeText(this.requireContext(), (CharSequence)txt, Toast.LENGTH_SHORT).show();
   }

   private final void shareAudio() {
      Context context = this.requireContext();
      Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
      String path = this.getShareAudioModel().getPath();
      // FileUriHelper turns the view model's file path into the Uri that receiving apps get as the
      // stream extra.
      Uri uri = FileUriHelper.toUri(context, path);
      Intent intent = new Intent();
      intent.setAction("android.intent.action.SEND");
      intent.setType("audio/*");
      intent.setFlags(268435457);
      intent.putExtra("android.intent.extra.SUBJECT", context.getString(R.string.app_name));
      intent.putExtra("android.intent.extra.STREAM", uri);

      // Any exception from starting the chooser is reported with a long toast instead of
      // propagating.
      try {
         context.startActivity(Intent.createChooser(intent, (CharSequence)"Share Audio"));
      } catch (Exception e) {
         Toast.makeText(context, (CharSequence)context.getString(R.string.can_t_find_any_application), Toast.LENGTH_LONG).show();
      }
   }
   private final void setRingtones() {
      // Handed to RingtonePermissionHelper, which decides when it runs; the path is read from the
      // view model only at that moment.
      final class RingtoneAction extends Lambda implements Function0 {
         RingtoneAction() {
            super(0);
         }

         @Override
         public Object invoke() {
            RingtoneTarget ringtoneTarget = new RingtoneTarget();
            Context context = ShareAudioFragment.this.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            ShareAudioFragment fragment;
            String message;
            String expression;
            // A false return from setAsDefaultRingtone selects the failure message instead of the
            // success one.
            if (ringtoneTarget.setAsDefaultRingtone(context, ShareAudioFragment.this.getShareAudioModel().getPath())) {
               fragment = ShareAudioFragment.this;
               message = fragment.getString(R.string.set_ringtone_success);
               expression = "getString(R.string.set_ringtone_success)";
            } else {
               fragment = ShareAudioFragment.this;
               message = fragment.getString(R.string.set_ringtone_fail);
               expression = "getString(R.string.set_ringtone_fail)";
            }

            Intrinsics.checkNotNullExpressionValue(message, expression);
            fragment.showToast(message);
            return Unit.INSTANCE;
         }
      }
      RingtonePermissionHelper.Companion.requestRingtonePermission(this, new RingtoneAction());
   }

   private static final void showProgress(ShareAudioFragment this$0, Long it) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      CircleProgressView progress = this$0.getBinding().progress;
      // The long is cast to int, so only values up to Integer.MAX_VALUE pass unchanged. With the
      // max set from duration, a duration of 30000 and a progress of 15000 leave the ring half
      // full.
      progress.setProgress((int)it.longValue());
   }

   private static final void showLoading(ShareAudioFragment this$0, Boolean it) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");

      ProgressBar progressBar = this$0.getBinding().progressBar;
      Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBar");
      Intrinsics.checkNotNullExpressionValue(it, "it");
      // The same flag goes to progressBar and, negated, to parentLayout, so the two views toggle
      // in opposite directions: one for while loading and the other for after.
      ViewExtensionsKt.setVisibleIf(progressBar, it);
      ConstraintLayout parentLayout = this$0.getBinding().parentLayout;
      Intrinsics.checkNotNullExpressionValue(parentLayout, "binding.parentLayout");
      ViewExtensionsKt.setVisibleIf(parentLayout, !it);
   }

   private static final void showAudio(ShareAudioFragment this$0, TikDownloadInfo it) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      // The info object is handed to the data-bound layout's audio variable; null is passed
      // through as received.
      this$0.getBinding().setAudio(it);
   }

   private static final void showPlaying(ShareAudioFragment this$0, Boolean it) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      // The flag is handed to the data-bound layout's isPlay variable.
      this$0.getBinding().setIsPlay(it);
   }

   private static final void showDuration(ShareAudioFragment this$0, Long it) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      CircleProgressView progress = this$0.getBinding().progress;
      // Duration becomes the ring's max, which sets the scale for later progress values.
      progress.setMax((int)it.longValue());
   }

   // Entry points used by the LiveData observer classes.
   public static void updateProgress(ShareAudioFragment fragment, Long progress) {
      showProgress(fragment, progress);
   }

   public static void updateLoading(ShareAudioFragment fragment, Boolean loading) {
      showLoading(fragment, loading);
   }

   public static void updatePlaying(ShareAudioFragment fragment, Boolean playing) {
      showPlaying(fragment, playing);
   }

   public static void updateAudio(ShareAudioFragment fragment, TikDownloadInfo audio) {
      showAudio(fragment, audio);
   }

   public static void updateDuration(ShareAudioFragment fragment, Long duration) {
      showDuration(fragment, duration);
   }

   public ShareAudioFragment() {
      // Both providers only capture this fragment and run on the first getShareAudioModel call, so
      // the constructor needs neither arguments nor a context.
      ViewModelFactoryProvider factoryProvider = new ViewModelFactoryProvider(this);
      FragmentProvider fragmentProvider = new FragmentProvider(this);
      // The store comes from this fragment through FragmentProvider, so the model is scoped to
      // this fragment rather than to its activity.
      this.shareAudioModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(ShareAudioViewModel.class),
            new ViewModelStoreProvider(fragmentProvider), factoryProvider);
   }

   private static final class ViewModelFactoryProvider extends Lambda implements Function0 {

      final ShareAudioFragment fragment;

      @NotNull
      @Override
      public final ShareAudioFactory invoke() {
         // The downloader comes from the BaseApplication singleton; getArgs is read twice, but
         // NavArgsLazy parses the arguments only once.
         TikDownloadManager downloader = ((BaseApplication) BaseApplication.Companion.getInstance()).getDownloader();
         String audioId = this.fragment.getArgs().getAudioId();
         return new ShareAudioFactory(downloader, audioId, this.fragment.getArgs().getAutoPlay());
      }

      ViewModelFactoryProvider(ShareAudioFragment shareAudioFragment) {
         super(0);
         this.fragment = shareAudioFragment;
      }
   }
}
