/*
 * Checks two link resolvers: ScriptLinkResolver parsing the string a WebView evaluation returns,
 * and JsBridgeResolver, whose resolve waits until the page calls success or the configured timeout
 * passes. The second test runs two resolves in turn and finds the timeout through the logged
 * analytics events.
 */
package app.webscript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import app.ads2.AdDelegate;
import com.google.firebase.analytics.FirebaseAnalytics;
import config.AppConfig;
import config.CatcherSettings;
import java.util.concurrent.FutureTask;
import model.RawDownloadItem;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ScriptLinkResolverTest {

    @Test
    public void evaluatedPageGivesItsTextsAndFirstDownloadLink() {
        Application app = RuntimeEnvironment.getApplication();
        ScriptLinkResolver resolver = new ScriptLinkResolver(app, new AdDelegate(app, 0));
        // what the WebView hands back: the script's source with the HTML in escaped quotes
        String evaluated = "\"var elem = x; elem.innerHTML = \\\\'<div class=\"snaptik-middle\"><h3>Cat</h3><p>On a piano</p></div>"
                + "<div class=\"snaptik-left\"><img src=\"http://cdn.example.org/c.jpg\"></div>"
                + "<a class=\"abutton is-success\" href=\"https://play.google.com/store\">app</a>"
                + "<a class=\"abutton is-success\" href=\"/file/7001.mp4\">video</a>\\\\'; done\"";

        // Of the two success-class anchors, the asserted url is the relative /file link joined to
        // the hidden.1 setting, not the absolute link before it.
        RawDownloadItem item = resolver.parseHtml(evaluated);

        assertEquals("Cat", item.title);
        assertEquals("On a piano", item.info);
        assertEquals("http://cdn.example.org/c.jpg", item.thumbnail);
        assertEquals(CatcherSettings.get("hidden.1") + "/file/7001.mp4", item.url);
    }

    @Test
    public void bridgeResolverWaitsForEachLinksOwnAnswer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppConfig config = new AppConfig();
        config.name = "bridge.site";
        config.timeOut = 1000;
        JsBridgeResolver resolver = new JsBridgeResolver(app, config, new AdDelegate(app, 0));
        // the page answers the first link
        FutureTask<RawDownloadItem> first = new FutureTask<>(() -> resolver.resolve("https://site/v/1"));
        // resolve blocks, so it runs on its own thread; the loop waits until that thread sits in a
        // timed wait before the answer is delivered.
        Thread waiting = new Thread(first);
        waiting.start();
        while (waiting.getState() != Thread.State.TIMED_WAITING) {
            Thread.sleep(5);
        }
        resolver.success("{}");
        // Returns once the first resolve has taken the answer.
        first.get();

        // the second gets no answer: it times out rather than reading the first one's
        resolver.resolve("https://site/v/2");
        boolean timedOut = false;
        for (FirebaseAnalytics.Event event : FirebaseAnalytics.getInstance(app).getEvents()) {
            // The expected event name carries config.name with its dot as an underscore, and the
            // link as catch_url.
            timedOut |= event.name.equals("tik_catcher_bridge_site_time_out") && "https://site/v/2".equals(event.params.getString("catch_url"));
        }
        assertTrue(timedOut);
    }
}
