/*
 * Builds a download record pointing at a.mp4 in a temporary folder, sets its downloader and logo
 * states, creates the named files beside it, and returns the status updateStatus derives. The
 * files are deleted again after each call, so the cases within one test don't see each other's
 * files.
 */
package app.util;

import static org.junit.Assert.assertEquals;

import com.example.tiktok.downloader.data.DownloadStatus;
import com.example.tiktok.downloader.data.TikDownloadInfo;

import java.io.File;
import java.io.IOException;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** How FileDownloader's state, the files on disk and the logo removal make a row's status. */
public class DownloadHelperTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * files are names created beside a.mp4, such as a.mp4.temp or a.mp4_logo.mp4, present only
     * while updateStatus runs.
     */
    private DownloadStatus status(int state, boolean hasLogo, long logoState, String... files) throws IOException {
        File path = new File(tmp.getRoot(), "a.mp4");
        for (String name : files) {
            new File(tmp.getRoot(), name).createNewFile();
        }
        TikDownloadInfo info = new TikDownloadInfo("a_watermark", 1, "", "", "", "", 0, "url", path.getPath(), false, 0L, hasLogo);
        info.state = state;
        info.logoState = logoState;
        DownloadHelper.updateStatus(info);
        for (String name : files) {
            new File(tmp.getRoot(), name).delete();
        }
        return info.status;
    }

    @Test
    public void activeStatesMapWithoutTheDisk() throws IOException {
        // No file exists for these, yet each state still maps to its status.
        assertEquals(DownloadStatus.PENDING, status(1, false, -3));
        assertEquals(DownloadStatus.CONNECTED, status(2, false, -3));
        assertEquals(DownloadStatus.STARTED, status(6, false, -3));
    }

    @Test
    public void progressPausedAndErrorNeedTheFileOrItsTempFile() throws IOException {
        assertEquals(DownloadStatus.PROGRESS, status(3, false, -3, "a.mp4.temp"));
        assertEquals(DownloadStatus.PAUSED, status(-2, false, -3, "a.mp4.temp"));
        assertEquals(DownloadStatus.ERROR, status(-1, false, -3, "a.mp4.temp"));
        // The same paused state without the temp file reads as IDLE.
        assertEquals(DownloadStatus.IDLE, status(-2, false, -3));
    }

    @Test
    public void anExistingFileIsCompleted() throws IOException {
        assertEquals(DownloadStatus.COMPLETED, status(0, false, -3, "a.mp4"));
    }

    @Test
    public void aDownloadedLogoFileTakesTheRemoversState() throws IOException {
        // With hasLogo set, the logo state decides: -1 pending, 40 progress, -2 error, -4
        // completed.
        assertEquals(DownloadStatus.PENDING, status(-3, true, -1, "a.mp4_logo.mp4"));
        assertEquals(DownloadStatus.PROGRESS, status(-3, true, 40, "a.mp4_logo.mp4"));
        assertEquals(DownloadStatus.ERROR, status(-3, true, -2, "a.mp4_logo.mp4"));
        assertEquals(DownloadStatus.COMPLETED, status(-3, true, -4, "a.mp4_logo.mp4"));
    }
}
