package app.listener;

import app.home.model.HomeDataInfo;

import com.example.tiktok.downloader.data.TikDownloadInfo;

/** What a caught row's buttons ask of the screen that shows it (home or the popup catcher). */
public interface AudioActionListener {
    void onDownloadClicked(HomeDataInfo dataInfo);

    void onOpenCoverImage(String path);

    void onPlayVideoClicked(TikDownloadInfo downloadInfo);

    void onPlayAudioClicked(TikDownloadInfo downloadInfo);

    void onShareDataClicked(TikDownloadInfo downloadInfo);

    void onRingStoneClicked(TikDownloadInfo downloadInfo);

    void onLiveWallpaperClicked(TikDownloadInfo downloadInfo);
}
