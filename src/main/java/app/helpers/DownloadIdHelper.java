package app.helpers;

import app.download.TikDownloadManager;

public final class DownloadIdHelper {
    /**
     * The file FileDownloader writes for an input: its path, or the "_logo.mp4" file beside it when
     * the watermark is still to be removed (as DownloadHelper.getFilePath does for a row).
     */
    public static String sharedInstance(TikDownloadManager.Input input) {
        return input.hasLogo ? input.path + "_logo.mp4" : input.path;
    }
}
