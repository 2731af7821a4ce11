package app.webscript;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import app.ads2.AdDelegate;
import config.CatcherSettings;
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

        RawDownloadItem item = resolver.parseHtml(evaluated);

        assertEquals("Cat", item.title);
        assertEquals("On a piano", item.info);
        assertEquals("http://cdn.example.org/c.jpg", item.thumbnail);
        assertEquals(CatcherSettings.get("hidden.1") + "/file/7001.mp4", item.url);
    }
}
