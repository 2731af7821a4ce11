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

import b6.g1_2;
import b6.i0_2;

import com.example.tiktok.activities.VideoPlayerActivityViewModel;
import com.google.android.exoplayer2.drm.c_2;
import com.google.android.exoplayer2.drm.f_2;
import com.google.android.exoplayer2.source.m_2;

import h6.g_2;

import java.util.List;
import java.util.Objects;

import app.download.TikDownloadManager;

import com.example.tiktok.downloader.data.TikDownloadInfo;

import q7.q_2;
import q7.s_2;

import r7.d0_2;

/**
 * Holds one page's player plus the item's caption and user name. As a lifecycle observer it
 * releases the player on pause and rebuilds it on resume at the saved position.
 */
public final class VideoPlayerFragmentViewModel extends ViewModel implements LifecycleObserver {

    private final MutableLiveData<String> _caption;

    private TikDownloadInfo downloadInfo;

    private final Application app;

    private final MutableLiveData<g1_2> _player;

    private final MutableLiveData<String> _userName;

    private final TikDownloadManager downloadManager;

    private boolean playWhenReady;
    private final LiveData<List<TikDownloadInfo>> downloadItems;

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
        // true makes a newly built player start on its own. contentPosition starts at 0, the
        // beginning.
        this.playWhenReady = true;
        // Runs last because it reads downloadItems and the LiveData fields assigned above.
        setupData();
    }

    /**
     * The LiveData is cleared before the player is released so observers stop using it. Its value
     * is non-null only while a player exists.
     */
    private final void releaseExoPlayer() {
        g1_2 value = this._player.getValue();
        if (value != null) {
            this._player.setValue(null);
            value.x(false);
            value.r();
        }
    }

    /**
     * Must run before releaseExoPlayer, because once the LiveData is null there is no player to
     * read from.
     */
    private final void savePlayerConfig() {
        g1_2 value = this._player.getValue();
        if (value != null) {
            this.contentPosition = value.getContentPosition();
            this.playWhenReady = value.getPlayWhenReady();
        }
    }

    /**
     * Does nothing until downloadInfo is set. Builds a new player only when none exists, restoring
     * the saved play state and position. Otherwise it just reapplies playWhenReady.
     */
    private final void setupPlayer() {
        TikDownloadInfo downloadInfo = this.downloadInfo;
        if (downloadInfo != null) {
            if (this._player.getValue() == null) {
                Application application = this.app;
                q_2 dataSourceFactory = new q_2(application, "Mozilla/5.0 (Linux; Android 8.0.0; Pixel 2 XL Build/OPD1.170816.004) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/87.0.4280.66 Mobile Safari/537.36");
                g_2 extractorsFactory = new g_2();
                b0.b_2 extractorFactory = new b0.b_2(extractorsFactory);
                c_2 drmSessionManagerProvider = new c_2();
                s_2 loadErrorHandlingPolicy = new s_2();
                Uri parse = Uri.parse(downloadInfo.videoUri);
                int staticValue = i0_2.f;
                i0_2.c_2 mediaItemBuilder = new i0_2.c_2();
                mediaItemBuilder.b = parse;
                i0_2 mediaItem = mediaItemBuilder.a();
                Objects.requireNonNull(mediaItem.b);
                i0_2.g_2 playbackProperties = mediaItem.b;
                Object tag = playbackProperties.h;
                Objects.requireNonNull(playbackProperties);
                i0_2.e_2 drmConfiguration = mediaItem.b.c;
                f_2 drmSessionManager;
                // Reuse the cached DRM session manager unless the configuration changed
                if (drmConfiguration != null && d0_2.a >= 18) {
                    synchronized (drmSessionManagerProvider.a) {
                        if (!d0_2.a(drmConfiguration, drmSessionManagerProvider.b)) {
                            drmSessionManagerProvider.b = drmConfiguration;
                            drmSessionManagerProvider.c = drmSessionManagerProvider.a(drmConfiguration);
                        }
                        drmSessionManager = drmSessionManagerProvider.c;
                        Objects.requireNonNull(drmSessionManager);
                    }
                } else {
                    drmSessionManager = f_2.a;
                }
                m_2 mediaSource = new m_2(mediaItem, dataSourceFactory, extractorFactory, drmSessionManager, loadErrorHandlingPolicy, 1048576, null);
                Application application2 = this.app;
                g1_2.b_2 playerBuilder = new g1_2.b_2(application2);
                r7.a_2.d(!playerBuilder.q);
                playerBuilder.q = true;
                g1_2 player = new g1_2(playerBuilder);
                player.u(mediaSource);
                player.prepare();
                player.setPlayWhenReady(this.playWhenReady);
                player.l(this.contentPosition);
                // Published only after the player is prepared and positioned, so observers receive
                // a fully configured player.
                this._player.setValue(player);
                return;
            }
            g1_2 value = this._player.getValue();
            if (value != null) {
                value.setPlayWhenReady(this.playWhenReady);
            }
        }
    }

    /**
     * Does nothing when no item has been loaded.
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

    public final LiveData<g1_2> getPlayer() {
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

    /**
     * Order matters here: saving must come first. For example, if paused at 12,000 ms,
     * contentPosition keeps 12,000 and is handed to the player built on resume.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public final void onPaused() {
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

    /**
     * Releases any current player first. A null list leaves the previous downloadInfo and caption
     * untouched. Otherwise currentIndex must be within the list bounds, or get throws
     * IndexOutOfBoundsException.
     */
    public final void setupData() {
        TikDownloadInfo downloadInfo;
        releaseExoPlayer();
        List<TikDownloadInfo> value = this.downloadItems.getValue();
        if (value == null) {
            downloadInfo = null;
        } else {
            downloadInfo = value.get(this.currentIndex);
        }
        // A null entry likewise leaves the prior state. These setValue calls must run on the main
        // thread.
        if (downloadInfo != null) {
            this.downloadInfo = downloadInfo;
            this._caption.setValue(downloadInfo.caption);
            this._userName.setValue(downloadInfo.userName);
            setupPlayer();
        }
    }
}
