/*
 * Resolves a video URL in four steps. extractScript() fetches a search page for the URL with Jsoup
 * and takes its last inline script. wrapScript() rewrites that script so it returns the text it
 * would have passed to eval. A DispatchRunnable evaluates it in a WebView on the main thread while
 * resolve() waits up to one second. parseHtml() cuts an HTML string out of that result and builds
 * a RawDownloadItem from the first usable link; failures are logged under the name local and yield
 * null.
 */
package app.webscript;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.core.app.AndroidXXApp;

import app.ads2.AdDelegate;

import java.io.IOException;
import java.io.StringReader;
import java.net.URLEncoder;
import java.util.ArrayList;

import model.RawDownloadItem;

import org.jsoup.Connection;
import org.jsoup.Jsoup;
import org.jsoup.helper.Validate;
import org.jsoup.internal.Normalizer;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import org.jsoup.parser.Parser;
import org.jsoup.select.Collector;
import org.jsoup.select.Evaluator;

import resolver.LinkResolver;

import validation.UrlValidator;

public class ScriptLinkResolver implements LinkResolver {

    /**
     * Prefix for relative links found in the result, while searchUrl gets the encoded video URL
     * appended for the fetch.
     */
    public static final String baseUrl = AndroidXXApp.get(1);
    public static final String searchUrl = AndroidXXApp.get(2);

    public final Context context;
    public final AdDelegate logger;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public ScriptLinkResolver(Context context, AdDelegate logger) {
        this.context = context;
        this.logger = logger;
    }

    @Override
    public RawDownloadItem resolve(String videoUrl) {

        // An IOException from the fetch, or any exception while wrapping or parsing, is logged as
        // a web error, and resolve() returns null.
        try {
            // extract script
            String extractScript = extractScript(videoUrl);
            if (extractScript == null) {
                logger.logWebError("local", "runScript null");
            } else {
                // wrap script
                final String finalScript = wrapScript(extractScript);
                // execute script
                ArrayList list = new ArrayList();
                ListValueCallback callback = new ListValueCallback(list);
                // If this ran on the main thread, the wait below would hold up the posted runnable
                // until the timeout expired.
                handler.post(new DispatchRunnable(this, finalScript, callback));
                // wait for the evaluated result
                synchronized (list) {
                    // Uses a fixed one-second limit, unlike JsBridgeResolver, which uses
                    // config.timeOut.
                    list.wait(1000L);
                }
                if (list.size() > 0) {
                    return parseHtml((String) list.get(0));
                }
                logger.logTimeOut("local", videoUrl);
            }
        } catch (Exception e) {
            logger.logWebError("local", e.getMessage());
            e.printStackTrace();
        }

        return null;
    }

    public final String extractScript(String videoUrl) throws IOException {
        String scriptCode = null;

        // URLEncoder.encode without a charset uses the platform default encoding.
        Connection request = Jsoup.connect(searchUrl + URLEncoder.encode(videoUrl));
        Document doc = request.get();
        Validate.notEmpty("script");
        // Collects every script element in document order.
        ArrayList selection = Collector.collect(new Evaluator.Tag(Normalizer.normalize("script")), doc);
        for (int n = 0; n < selection.size(); n = n + 1) {
            final Element element = (Element) selection.get(n);

            // Scripts with a src attribute carry no inline code. Each later inline script
            // overwrites the earlier one, so the last one wins, and null means none was found.
            if (!element.hasAttr("src")) {
                scriptCode = element.data();
            }

        }

        return scriptCode;
    }

    /**
     * An empty code string makes substring throw StringIndexOutOfBoundsException, which resolve()
     * catches and logs.
     */
    public final String wrapScript(String code) {

        // Drop the last character and turn the eval call into a function that returns its result
        String finalScript = code.substring(0, code.length() - 1);
        // Example: "eval(function(p){X}(a))" minus its last character, after both replacements,
        // becomes "function execute(p){X}return execute(a)", so the wrapper returns the value.
        // replace changes every occurrence, including any "}(" inside X.
        finalScript = finalScript.replace("eval(function", "function execute");
        finalScript = finalScript.replace("}(", "}return execute(");

        StringBuilder sb = new StringBuilder();
        sb.append("(function() { ");
        sb.append(finalScript);
        sb.append(";})();");
        return sb.toString();
    }

    public final RawDownloadItem parseHtml(final String result) {
        // First, extract html from script
        int innerHtmlPos = result.indexOf("elem.innerHTML");
        boolean lastOne = false;
        StringBuilder buffer = new StringBuilder();

        // Scanning starts just after the 14-character marker. If the marker is absent, indexOf
        // gives -1 and the scan starts at 13. The last four characters are never examined.
        for (int i = innerHtmlPos + 14; i < result.length() - 4; i++) {
            char c = result.charAt(i);

            // Matches a quote preceded by exactly two backslashes, the form an escaped quote takes
            // in the JSON-encoded result. The start of 13 or more keeps i - 3 in range.
            if (c == '\'' && result.charAt(i - 1) == '\\' && result.charAt(i - 2) == '\\' && result.charAt(i - 3) != '\\') {
                // an escaped quote opens or closes the html
                if (lastOne) {
                    break;
                }
                lastOne = true;
            } else {
                // Only characters between the first and second matching quote are kept. Without a
                // second quote, the text runs to four characters before the end.
                if (lastOne) {
                    buffer.append(c);
                }
            }
        }

        // Finally, extract title, thumbnails, links
        String html = buffer.toString();
        // Undo js escaping
        html = html.replace("\\", "");
        // Once backslashes are gone, an escaped less-than sign reads u003C or u003c, and is turned
        // back into '<'.
        html = html.replace("u003C", "<");
        html = html.replace("u003c", "<");

        Parser parser = Parser.htmlParser();
        // Parsed with an empty base URL, so relative hrefs stay relative until baseUrl is prefixed
        // below.
        Element doc = parser.parseInput(new StringReader(html), "");

        RawDownloadItem item = new RawDownloadItem("" + System.currentTimeMillis());

        // Title, description and thumbnail are each optional; a missing element leaves its field
        // untouched.
        try {
            // title
            Element title = doc.selectFirst(".snaptik-middle h3");
            if (title != null)
                item.title = title.text();
            // description
            final Element description = doc.selectFirst(".snaptik-middle p");
            if (description != null)
                item.info = description.text();
            // thumbnails
            Node media = doc.selectFirst(".snaptik-left img");
            if (media != null)
                item.thumbnail = media.attr("src");

        } catch (Exception e) {
        }

        // links
        ArrayList links = new ArrayList();
        String bestUrl = null;
        ArrayList elements = doc.select("a.abutton.is-success");
        for (int i = 0; i < elements.size(); i++) {
            final Node element = (Element) elements.get(i);

            if (element.hasAttr("href")) {
                String href = element.attr("href");
                // baseUrl
                if (href.startsWith("/"))
                    href = baseUrl + href;

                // Takes the first href that is new, not on the Play store host, and valid.
                // Rejected hrefs are remembered, so a repeated one is skipped.
                if (!links.contains(href) && !href.contains("play.google.com") && UrlValidator.isValid(href)) {
                    bestUrl = href;
                    break;
                }

                links.add(href);
            }
        }

        // No usable link gives null, even when title or thumbnail were found.
        if (bestUrl != null) {
            item.url = bestUrl;
            return item;
        }

        // run error
        return null;
    }

}
