/*
 * Binds one audio download row on the home list and routes its buttons to actions. build stores
 * the item, wires the seven buttons and then applies state and progress; updateState and
 * updateProgress refresh an already bound row and also replace the stored item. Click handlers
 * read the stored item at tap time, not when wired, and act only when it carries download info.
 * Play, ringtone and share go to the listener, while pause/resume and delete go to the view model;
 * both delete paths wait for a dialog and resolve their target through sameDownload.
 */
package com.example.tiktok.screen.home.adapter.holder;

import app.home.model.DataItem;
import app.home.model.DownloadStatus;
import app.home.model.HomeItem;
import app.home.model.HomeItemsKt;

import kotlin.Unit;

import android.text.format.Formatter;
import android.view.View;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.download.AppUtils;

import app.util.DownloadHelper;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.example.tiktok.databinding.HomeAudioItemBinding;
import com.example.tiktok.screen.BaseCatcherViewModel;
import com.tiktokdownloader.downloadnotwatermark.R;

import java.util.Arrays;
import java.util.Locale;
import java.util.Objects;

import kotlin.jvm.functions.Function0;

import com.example.tiktok.downloader.data.TikDownloadInfo;

import app.listener.AudioActionListener;

import clicks.ActionClickListener;
import clicks.DeleteClickListener;
import clicks.SecondaryClickListener;

public final class AudioViewHolder extends RecyclerView.ViewHolder {
    public static final Companion Companion = new Companion(null);
    private final ComponentActivity activity;
    /**
     * Holds the last item given to build, updateState or updateProgress. It is null until the
     * first bind, which is why each click handler checks it before use.
     */
    private HomeItem.AudioItem audioItem;
    private final HomeAudioItemBinding binding;
    /**
     * Shared view model that carries out pause/resume and delete for this row.
     */
    private final BaseCatcherViewModel baseViewModel;
    /**
     * Receives play, ringtone and share requests, each with the bound item's download info.
     */
    private final AudioActionListener listener;

    public AudioViewHolder(ComponentActivity componentActivity, HomeAudioItemBinding homeAudioItemBinding, BaseCatcherViewModel baseCatcherViewModel, AudioActionListener audioActionListener) {
        super(homeAudioItemBinding.getRoot());
        Intrinsics.checkNotNullParameter(componentActivity, "activity");
        Intrinsics.checkNotNullParameter(homeAudioItemBinding, "binding");
        Intrinsics.checkNotNullParameter(baseCatcherViewModel, "baseViewModel");
        Intrinsics.checkNotNullParameter(audioActionListener, "listener");
        this.activity = componentActivity;
        this.binding = homeAudioItemBinding;
        this.baseViewModel = baseCatcherViewModel;
        this.listener = audioActionListener;
    }

    /**
     * These public static entry points take the holder explicitly. This lets listener classes in
     * other packages forward a click to the private handlers below.
     */
    public static void onDownloadedDeleteClick(AudioViewHolder holder, View view) {
        confirmDeleteDownloaded(holder, view);
    }

    public static void onPlayImageClick(AudioViewHolder holder, View view) {
        playAudio(holder, view);
    }

    public static void onPauseResumeClick(AudioViewHolder holder, View view) {
        pauseOrResume(holder, view);
    }

    public static void onDownloadClick(AudioViewHolder holder, View view) {
        handleDownloadClick(holder, view);
    }

    public static void onSetClick(AudioViewHolder holder, View view) {
        setAsRingtone(holder, view);
    }

    public static void onDeleteClick(AudioViewHolder holder, View view) {
        confirmStopDownload(holder, view);
    }

    public static void onShareClick(AudioViewHolder holder, View view) {
        share(holder, view);
    }

    /**
     * Runs on every build, so a recycled holder's buttons get fresh listeners bound to this
     * holder. Listeners of one class are told apart by their second argument; for example,
     * ActionClickListener gets 0, 1 and 2 on the download, set and play buttons.
     */
    private final void initOnClick() {
        binding.downloadBtn.setOnClickListener(new ActionClickListener(this, 0));
        binding.pauseResumeBtn.setOnClickListener(new SecondaryClickListener(this, 0));
        binding.deleteBtn.setOnClickListener(new DeleteClickListener(this, 0));
        binding.setBtn.setOnClickListener(new ActionClickListener(this, 1));
        binding.shareBtn.setOnClickListener(new SecondaryClickListener(this, 1));
        binding.downloadedDeleteBtn.setOnClickListener(new DeleteClickListener(this, 1));
        binding.playImg.setOnClickListener(new ActionClickListener(this, 2));
    }

    /**
     * A finished audio is deleted only after the user confirms in a dialog. The tapped item is the
     * one deleted, as it stands when confirmed; a holder rebound to another item meanwhile keeps it.
     */
    private static final void confirmDeleteDownloaded(AudioViewHolder audioViewHolder, View view) {
        Intrinsics.checkNotNullParameter(audioViewHolder, "this$0");
        // The snapshot is taken at tap time, before the dialog opens, because the field may
        // already point at a different row's item by the time the user answers.
        final HomeItem.AudioItem tapped = audioViewHolder.getAudioItem();
        final class DeleteAudioAction extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // sameDownload prefers the currently bound item when it is still the same
                // download, so the delete gets its latest info. Otherwise the snapshot from the
                // tap is used.
                HomeItem.AudioItem audioItem = audioViewHolder.sameDownload(tapped);
                if (!(audioItem == null || audioItem.downloadInfo == null)) {
                    audioViewHolder.baseViewModel.delete(audioViewHolder.activity, audioItem.downloadInfo);
                }
                return Unit.INSTANCE;
            }

            DeleteAudioAction() {
                super(0);
            }
        }
        // The action is a zero-argument Lambda, so the Kotlin dialog helper can hold it as a
        // no-argument function and call it later.
        AppUtils.showDialog(audioViewHolder.activity, R.string.do_you_want_to_delete_this_audio, new DeleteAudioAction());
    }

    private static final void playAudio(AudioViewHolder audioViewHolder, View view) {
        Intrinsics.checkNotNullParameter(audioViewHolder, "this$0");
        HomeItem.AudioItem audioItem = audioViewHolder.getAudioItem();
        // Nothing happens when no item is bound yet or the item has no download info. The ringtone
        // and share handlers use the same guard.
        if (!(audioItem == null || audioItem.downloadInfo == null)) {
            audioViewHolder.listener.onPlayAudioClicked(audioItem.downloadInfo);
        }
    }

    private static final void handleDownloadClick(AudioViewHolder audioViewHolder, View view) {
        Intrinsics.checkNotNullParameter(audioViewHolder, "this$0");
        HomeItem.AudioItem audioItem = audioViewHolder.getAudioItem();
        DataItem dataItem = audioItem == null ? null : audioItem.dataItem;
        if (dataItem instanceof DataItem.Audio) {
            DataItem.Audio audio = (DataItem.Audio) dataItem;
        }
    }

    private static final void pauseOrResume(AudioViewHolder audioViewHolder, View view) {
        Intrinsics.checkNotNullParameter(audioViewHolder, "this$0");
        HomeItem.AudioItem audioItem = audioViewHolder.getAudioItem();
        if (audioItem != null) {
            TikDownloadInfo downloadInfo = audioItem.downloadInfo;
            if (downloadInfo != null) {
                // The holder does not look at the current state; whether this pauses or resumes is
                // left to the view model.
                audioViewHolder.baseViewModel.pauseOrResume(downloadInfo);
            }
        }
    }

    private static final void confirmStopDownload(AudioViewHolder audioViewHolder, View view) {
        Intrinsics.checkNotNullParameter(audioViewHolder, "this$0");
        // Uses the same snapshot-and-resolve pattern as the delete of a finished audio, here
        // offered while the download is still running.
        final HomeItem.AudioItem tapped = audioViewHolder.getAudioItem();
        final class StopDownloadAction extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                HomeItem.AudioItem audioItem = audioViewHolder.sameDownload(tapped);
                if (!(audioItem == null || audioItem.downloadInfo == null)) {
                    // Stopping a running download uses the same view-model delete call as removing
                    // a finished one; only the dialog prompt differs.
                    audioViewHolder.baseViewModel.delete(audioViewHolder.activity, audioItem.downloadInfo);
                }
                return Unit.INSTANCE;
            }

            StopDownloadAction() {
                super(0);
            }
        }
        AppUtils.showDialog(audioViewHolder.activity, R.string.do_you_want_to_stop_downloading_this_audio, new StopDownloadAction());
    }

    private static final void setAsRingtone(AudioViewHolder audioViewHolder, View view) {
        Intrinsics.checkNotNullParameter(audioViewHolder, "this$0");
        HomeItem.AudioItem audioItem = audioViewHolder.getAudioItem();
        if (!(audioItem == null || audioItem.downloadInfo == null)) {
            audioViewHolder.listener.onRingStoneClicked(audioItem.downloadInfo);
        }
    }

    private static final void share(AudioViewHolder audioViewHolder, View view) {
        Intrinsics.checkNotNullParameter(audioViewHolder, "this$0");
        HomeItem.AudioItem audioItem = audioViewHolder.getAudioItem();
        if (!(audioItem == null || audioItem.downloadInfo == null)) {
            audioViewHolder.listener.onShareDataClicked(audioItem.downloadInfo);
        }
    }

    private final void initView(HomeItem.AudioItem audioItem) {
        DataItem dataItem = audioItem.dataItem;
        if (dataItem instanceof DataItem.Audio) {
            Objects.requireNonNull((DataItem.Audio) dataItem);
            Intrinsics.checkNotNullExpressionValue(this.binding.audioImg, "binding.audioImg");
        }
    }

    /**
     * The item is stored first so that the handlers wired by initOnClick read this item.
     * updateState runs last, so the layout's state and progress reflect it.
     */
    public final void build(HomeItem.AudioItem audioItem) {
        Intrinsics.checkNotNullParameter(audioItem, "catchItem");
        setAudioItem(audioItem);
        initView(audioItem);
        initOnClick();
        updateState(audioItem);
    }

    public final HomeItem.AudioItem getAudioItem() {
        return this.audioItem;
    }

    public final void setAudioItem(HomeItem.AudioItem audioItem2) {
        this.audioItem = audioItem2;
    }

    /** The bound item while it is still the tapped download (it may have moved on since), else the tapped one. */
    private HomeItem.AudioItem sameDownload(HomeItem.AudioItem tapped) {
        // Matching uses the download id rather than the object reference, so a newer object for
        // the same download wins. For example, when tapped and current share an id, current is
        // returned; when the ids differ, or either item or its info is null, tapped is returned.
        HomeItem.AudioItem current = this.audioItem;
        return current != null && tapped != null && current.downloadInfo != null && tapped.downloadInfo != null
                && current.downloadInfo.id.equals(tapped.downloadInfo.id) ? current : tapped;
    }

    public final void updateProgress(HomeItem.AudioItem audioItem) {
        Intrinsics.checkNotNullParameter(audioItem, "catchItem");
        // The item is stored even when it has no download info, so later clicks still see the
        // latest object.
        setAudioItem(audioItem);
        TikDownloadInfo downloadInfo = audioItem.downloadInfo;
        if (downloadInfo != null) {
            // A PENDING item gets an indeterminate bar and keeps whatever text progressPercentTxt
            // showed before.
            if (HomeItemsKt.getAudioStatus(audioItem) == DownloadStatus.PENDING) {
                binding.downloadingProgress.setIndeterminate(true);
            } else {
                binding.downloadingProgress.setIndeterminate(false);
                TextView textView;
                String string;
                // With a file or progress, the bar and text show getTotalProgress; for example, 42
                // is formatted through percent_string with 42 and "%" as its two arguments.
                // Otherwise the text shows the info's fileSize through formatShortFileSize, which
                // turns 1,500,000 bytes into about "1.5 MB", depending on locale and platform.
                if (DownloadHelper.hasFileOrProgress(downloadInfo)) {
                    binding.downloadingProgress.setProgress(DownloadHelper.getTotalProgress(downloadInfo));
                    textView = binding.progressPercentTxt;
                    Locale locale = Locale.getDefault();
                    // Arrays.copyOf only copies the two-element array. The resource string decides
                    // where the number and the percent sign appear.
                    String format = String.format(locale, this.activity.getString(R.string.percent_string), Arrays.copyOf(new Object[]{Integer.valueOf(DownloadHelper.getTotalProgress(downloadInfo)), "%"}, 2));
                    Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(locale, format, *args)");
                    string = format;
                } else {
                    textView = binding.progressPercentTxt;
                    string = Formatter.formatShortFileSize(textView.getContext(), downloadInfo.fileSize);
                }
                textView.setText(string);
            }
        }
    }

    public final void updateState(HomeItem.AudioItem audioItem) {
        Intrinsics.checkNotNullParameter(audioItem, "catchItem");
        // The status goes to the layout's data-binding state variable first. updateProgress then
        // refreshes the bar and the text for the same item.
        this.binding.setState(HomeItemsKt.getAudioStatus(audioItem));
        updateProgress(audioItem);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}
    }
}
