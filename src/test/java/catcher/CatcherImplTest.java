/*
 * Runs CatcherImpl against a local CatcherService that serves a temporary folder, checking what
 * catchLink builds from a link of the configured site: id, caption, user, media URLs, current URL
 * and session token. Other tests cover a video with only the watermarked file, a link of another
 * site, an unknown id, and which texts shouldCatch accepts.
 */
package catcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.media.RawDownloadItem;
import catcherservice.CatcherService;
import com.example.tiktok.catcher.data.TikCatchStatus;
import com.google.firebase.analytics.FirebaseAnalytics;
import config.CatcherSettings;
import g3.TikCatchResult;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CatcherImplTest {

    @Rule
    public TemporaryFolder media = new TemporaryFolder();

    /**
     * Base of every link the tests catch; links on any other host are not supported.
     */
    private final String site = CatcherSettings.get("service.url");
    private CatcherService service;
    private Catcher catcher;

    @Before
    public void setUp() throws Exception {
        // The folder holds one file per variant, named by video id: the two videos, a caption with
        // a trailing newline, and a cover image.
        write("7001_watermark.mp4", "video with the logo");
        write("7001_no_watermark.mp4", "video");
        write("7001.txt", "A cat on a piano\n");
        write("7001.jpg", "cover");
        // Started before each test and stopped after it, so every test gets the files written
        // above.
        service = new CatcherService(media.getRoot());
        service.start();
        // as BaseApplication builds it
        catcher = new CatcherImpl(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        service.stop();
    }

    private void write(String name, String content) throws Exception {
        Files.write(new File(media.getRoot(), name).toPath(), content.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void servedVideoComesBackWithBothVariants() {
        String link = site + "/@maker/video/7001?lang=en";
        // The link sits inside other words, and its query string stays in currentUrl.
        TikCatchResult result = catcher.catchLink("Watch this " + link + " now");

        assertEquals(TikCatchStatus.SUCCESS, result.status);
        RawDownloadItem item = result.item;
        assertEquals("7001", item.getVideoId());
        // The caption file's trailing newline is dropped.
        assertEquals("A cat on a piano", item.caption);
        // The user name is the path segment after @.
        assertEquals("maker", item.userName);
        assertEquals(site + "/media/7001_watermark.mp4", item.watermarkUrl);
        assertEquals(site + "/media/7001_no_watermark.mp4", item.noWatermarkUrl);
        assertEquals(site + "/media/7001.jpg", item.thumbnailUrl);
        // No avatar is served, so the field is empty rather than null.
        assertEquals("", item.avatarUrl);
        assertEquals(link, catcher.currentUrl());
        assertTrue(catcher.getAuthToken().matches("session=[0-9a-f]+"));
    }

    @Test
    public void videoWithoutACleanVariantAsksTheResolversAndKeepsTheWatermarkedOne() throws Exception {
        // Only the watermarked file exists for 7002.
        write("7002_watermark.mp4", "video with the logo");

        TikCatchResult result = catcher.catchLink(site + "/@maker/video/7002");

        assertEquals(TikCatchStatus.SUCCESS, result.status);
        assertEquals(site + "/media/7002_watermark.mp4", result.item.watermarkUrl);
        // Empty string, not null, when no clean variant is found.
        assertEquals("", result.item.noWatermarkUrl);
        // the service has no downloader page, so ScriptLinkResolver reports a web error
        boolean asked = false;
        for (FirebaseAnalytics.Event event : FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).getEvents()) {
            asked |= event.name.equals("tik_catcher_local_web_error");
        }
        assertTrue(asked);
    }

    @Test
    public void linkOfAnotherSiteIsNotSupported() {
        TikCatchResult result = catcher.catchLink("https://video.example.org/@maker/video/7001");

        assertEquals(TikCatchStatus.NOT_SUPPORT, result.status);
        assertNull(result.item);
    }

    @Test
    public void unknownVideoIsAnError() {
        TikCatchResult result = catcher.catchLink(site + "/@maker/video/9999");

        assertEquals(TikCatchStatus.ERROR, result.status);
        assertNull(result.item);
        // A failed catch leaves no session token.
        assertNull(catcher.getAuthToken());
    }

    @Test
    public void shouldCatchOnlyTextWithALinkOfTheSite() {
        assertTrue(catcher.shouldCatch("look " + site + "/@maker/video/7001"));
        assertFalse(catcher.shouldCatch("https://video.example.org/@maker/video/7001"));
        // Without a scheme the text holds no link, even with a matching path.
        assertFalse(catcher.shouldCatch("127.0.0.1/@maker/video/7001 without a scheme"));
        // Null text gives false rather than throwing.
        assertFalse(catcher.shouldCatch(null));
    }
}
