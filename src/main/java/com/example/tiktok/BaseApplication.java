/*
 * Sets up the app's shared services when the process starts. onCreate first publishes itself
 * through two static references and then branches on the process. A secondary process only
 * initializes the downloader statically. The main process creates the catcher, downloader and
 * image repository, then initializes preferences and ads. The getters behave like Kotlin lateinit
 * properties: each throws until its setter has run, and the setters run only in the main process.
 */
package com.example.tiktok;

import android.app.Application;
import android.os.Build;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDexApplication;

import app.ads.AdViewHelper;
import catcher.Catcher;
import catcher.CatcherImpl;
import collections.AdItemListUtils;
import com.example.tiktok.downloader.TikDownloadManagerImpl;
import app.download.TikDownloadManager;
import app.files.FileOperations;
import app.files.ImageRepositoryImpl;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.notification.NotificationConfig;
import app.notification.NotificationConfigBuilder;
import preferences.AppPreferences;
import app.media.AppUtils;

import com.example.tiktok.activities.MainActivity;
import com.example.tiktok.activities.SplashActivity;
import com.example.tiktok.activities.VideoPlayerActivity;
import com.tiktokdownloader.downloadnotwatermark.R;

public final class BaseApplication extends MultiDexApplication {

    public static final Companion Companion = new Companion(null);
    /**
     * Assigned in onCreate and read by Companion.getApplication. It is null before onCreate runs.
     */
    private static Application _application;
    public FileOperations imageRepository;
    public Catcher catcher;
    public TikDownloadManager downloader;

    /**
     * Both branches of onCreate pass the downloader a config built here. It has separate channels
     * for the foreground notification and for downloads, and both use the same small icon.
     */
    private NotificationConfig getNotifyConfig() {
        NotificationConfigBuilder builder = new NotificationConfigBuilder(this, MainActivity.class);
        builder.setForegroundChannelId("foreground");
        builder.setForegroundChannelName(this.getString(R.string.app_name));
        builder.setDownloadChannelId("downloading");
        builder.setDownloadChannelName("Tiktok Downloading");
        builder.setForegroundTitle(this.getString(R.string.app_name));
        builder.setForegroundContent(this.getString(R.string.app_running_background, getString(R.string.app_name)));
        builder.setForegroundIcon(R.drawable.notify_small_icon);
        builder.setDownloadIcon(R.drawable.notify_small_icon);
        return builder.build();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Must be set before AppPreferences.init below, because its Companion.getApplication call
        // throws on a null value.
        _application = this;
        Companion.instance = this;
        if (AppUtils.isSecondaryProcess(this)) {
            // Only the downloader is needed outside the main process
            TikDownloadManagerImpl.initDownloader(
                    this, this.getNotifyConfig());
        } else {
            this.setCatcher(new CatcherImpl(this));
            this.setDownloader(new TikDownloadManagerImpl(this, this.getNotifyConfig()));
            this.setImageRepository(new ImageRepositoryImpl(this));
            AppPreferences.init(Companion.getApplication());
            AdViewHelper.initAds(this
                    , AdItemListUtils.listOf(new Class<?>[]{SplashActivity.class
                            , MainActivity.class
                            , VideoPlayerActivity.class}));
            // LOLLIPOP is API 21, so this runs on API 21 and below. It lets AppCompat inflate
            // vector drawables that are referenced from resources.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
                AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
            }

        }
    }

    public final Catcher getCatcher() {
        Catcher catcher = this.catcher;
        // In a secondary process this field is never set, so this getter throws there. The same
        // holds for getDownloader and getImageRepository.
        if (catcher == null) {
            Intrinsics.throwUninitializedPropertyAccessException("catcher");
            // Never reached, because the call above always throws. It only ends the branch so that
            // no return value is needed.
            throw null;
        }
        return catcher;
    }

    public final void setCatcher(Catcher catcher) {
        // Throws on a null argument. This is what keeps a field non-null once the getter can see
        // it.
        Intrinsics.checkNotNullParameter(catcher, "<set-?>");
        this.catcher = catcher;
    }

    public final TikDownloadManager getDownloader() {
        TikDownloadManager downloader = this.downloader;
        if (downloader == null) {
            Intrinsics.throwUninitializedPropertyAccessException("downloader");
            throw null;
        }
        return downloader;
    }

    public final void setDownloader(TikDownloadManager downloader) {
        Intrinsics.checkNotNullParameter(downloader, "<set-?>");
        this.downloader = downloader;
    }

    public final FileOperations getImageRepository() {
        FileOperations imageRepository = this.imageRepository;
        if (imageRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imageRepository");
            throw null;
        }
        return imageRepository;
    }

    public final void setImageRepository(FileOperations imageRepository) {
        Intrinsics.checkNotNullParameter(imageRepository, "<set-?>");
        this.imageRepository = imageRepository;
    }

    /**
     * Holds static-style accessors for Kotlin callers. Its single instance is created at class
     * load with a null marker that the constructor ignores.
     */
    public static final class Companion {
        /** The running application, as Kotlin callers name it (BaseApplication.Companion.instance). */
        public static BaseApplication instance;

        public Companion(DefaultConstructorMarker constructorMarker) {
        }

        public final Application getApplication() {
            Application application = BaseApplication._application;
            // Throws if called before onCreate has stored the application.
            Intrinsics.checkNotNull(application);
            return application;
        }

        public final BaseApplication getInstance() {
            // The cast holds because _application is only ever assigned this BaseApplication.
            return (BaseApplication) getApplication();
        }
    }

}
