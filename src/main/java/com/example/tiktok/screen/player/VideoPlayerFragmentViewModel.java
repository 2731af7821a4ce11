/*
 * Holds one downloaded item, picked by index from the activity's download list, and exposes its
 * caption, user name and an ExoPlayer as LiveData. As a lifecycle observer, it saves the playback
 * position and play-when-ready state on pause and then releases the player, and on resume it
 * rebuilds the player from those saved values. onCleared also releases the player. setupData runs
 * from the constructor and can be called again to reload the item.
 */
package com.example.tiktok.screen.player;

import android.app.Application;
import android.net.Uri;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ViewModel;

import com.example.tiktok.activities.VideoPlayerActivityViewModel;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

import java.util.List;

import app.download.TikDownloadManager;

import com.example.tiktok.downloader.data.TikDownloadInfo;

public final class VideoPlayerFragmentViewModel extends ViewModel implements LifecycleObserver {

    private final MutableLiveData<String> _caption;

    private TikDownloadInfo downloadInfo;

    private final Application app;

    private final MutableLiveData<SimpleExoPlayer> _player;

    private final MutableLiveData<String> _userName;

    private final TikDownloadManager downloadManager;

    /**
     * Starts true so that the first player plays as soon as it is ready; after that it is copied
     * from the player on each pause.
     */
    private boolean playWhenReady;
    private final LiveData<List<TikDownloadInfo>> downloadItems;

    /**
     * Content position in milliseconds, saved on pause and used to seek after a rebuild; it starts
     * at 0.
     */
    private long contentPosition;
    private final int currentIndex;

    public VideoPlayerFragmentViewModel(VideoPlayerActivityViewModel activityViewModel, TikDownloadManager downloadManager,
            int currentIndex, Application app) {
        this.downloadManager = downloadManager;
        this.currentIndex = currentIndex;
        this.app = app;
        this._player = new MutableLiveData<>();
        this._caption = new MutableLiveData<>();
        this._userName = new MutableLiveData<>();
        this.downloadItems = activityViewModel.getDownloadItems();
        this.playWhenReady = true;
        setupData();
    }

    private final void releaseExoPlayer() {
        SimpleExoPlayer value = this._player.getValue();
        if (value != null) {
            // Observers receive null before the instance is stopped and released.
            this._player.setValue(null);
            value.stop(false);
            value.release();
        }
    }

    private final void savePlayerConfig() {
        SimpleExoPlayer value = this._player.getValue();
        // Without a player nothing is saved, so the earlier values remain.
        if (value != null) {
            this.contentPosition = value.getContentPosition();
            this.playWhenReady = value.getPlayWhenReady();
        }
    }

    private final void setupPlayer() {
        // Nothing happens without an item; if a player already exists, only play-when-ready is
        // reapplied, so a resume never creates a second player.
        TikDownloadInfo downloadInfo = this.downloadInfo;
        if (downloadInfo != null) {
            if (this._player.getValue() == null) {
                Application application = this.app;
                // HTTP requests for the video carry this fixed browser user-agent string.
                DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(application, "Mozilla/5.0 (Linux; Android 8.0.0; Pixel 2 XL Build/OPD1.170816.004) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/87.0.4280.66 Mobile Safari/537.36");
                Uri parse = Uri.parse(downloadInfo.getVideoUri());
                ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(parse));
                SimpleExoPlayer player = new SimpleExoPlayer.Builder(application).build();
                player.setMediaSource(mediaSource);
                player.prepare();
                player.setPlayWhenReady(this.playWhenReady);
                // The seek restores the saved position; example: paused at 12500 ms, the rebuilt
                // player starts at 12500 ms.
                player.seekTo(this.contentPosition);
                this._player.setValue(player);
                return;
            }
            SimpleExoPlayer value = this._player.getValue();
            if (value != null) {
                value.setPlayWhenReady(this.playWhenReady);
            }
        }
    }

    /**
     * Does nothing when no item is loaded.
     */
    public final void delete(ComponentActivity activity) {
        TikDownloadInfo downloadInfo = this.downloadInfo;
        if (downloadInfo != null) {
            this.downloadManager.delete(activity, downloadInfo);
        }
    }

    public final LiveData<String> getCaption() {
        return this._caption;
    }

    public final TikDownloadInfo getDownloadInfo() {
        return this.downloadInfo;
    }

    public final LiveData<SimpleExoPlayer> getPlayer() {
        return this._player;
    }

    public final LiveData<String> getUserName() {
        return this._userName;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        releaseExoPlayer();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public final void onPaused() {
        // Saving must come before release, because release clears the player whose state is read
        // here.
        savePlayerConfig();
        releaseExoPlayer();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public final void onResume() {
        setupPlayer();
    }

    public final void setDownloadInfo(TikDownloadInfo downloadInfo) {
        this.downloadInfo = downloadInfo;
    }

    public final void setupData() {
        TikDownloadInfo downloadInfo;
        // Releasing first makes setupPlayer build a fresh player for the selected item instead of
        // reapplying play-when-ready to the old one.
        releaseExoPlayer();
        List<TikDownloadInfo> value = this.downloadItems.getValue();
        // A null list, or a null element, leaves the previous item and LiveData values unchanged;
        // an out-of-range currentIndex throws IndexOutOfBoundsException.
        if (value == null) {
            downloadInfo = null;
        } else {
            downloadInfo = value.get(this.currentIndex);
        }
        if (downloadInfo != null) {
            this.downloadInfo = downloadInfo;
            this._caption.setValue(downloadInfo.caption);
            this._userName.setValue(downloadInfo.userName);
            setupPlayer();
        }
    }
}
