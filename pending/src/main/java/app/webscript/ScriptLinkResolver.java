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

import html.nodes.f_2;
import html.nodes.l_2;

import ph.j_2;

import resolver.LinkResolver;

import ug.i_2;

import validation.UrlValidator;

import app.util.h_2;

public class ScriptLinkResolver implements LinkResolver {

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
                handler.post(new DispatchRunnable(this, finalScript, callback));
                // wait for the evaluated result
                synchronized (list) {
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

        lh.a_2.d_2 request = ((mh.c_2) lh.c_2.a(searchUrl + URLEncoder.encode(videoUrl))).a;
        f_2 doc = mh.c_2.d_2.i(request, null).j();
        h_2.s("script");
        ArrayList selection = qh.a_2.a(new qh.d_2.j0_2(i_2.c("script")), doc);
        // always inspects the first script element
        for (int n = 0; n < selection.size(); n = n + 1) {
            final oh.h_2 element = (oh.h_2) selection.get(0);

            if (!element.n("src")) {
                scriptCode = element.I();
            }

        }

        return scriptCode;
    }

    public final String wrapScript(String code) {

        // Drop the last character and turn the eval call into a function that returns its result
        String finalScript = code.substring(0, code.length() - 1);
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

        for (int i = innerHtmlPos + 14; i < result.length() - 4; i++) {
            char c = result.charAt(i);

            if (c == '\'' && result.charAt(i - 1) == '\\' && result.charAt(i - 2) == '\\' && result.charAt(i - 3) != '\\') {
                // an escaped quote opens or closes the html
                if (lastOne) {
                    break;
                }
                lastOne = true;
            } else {
                if (lastOne) {
                    buffer.append(c);
                }
            }
        }

        // Finally, extract title, thumbnails, links
        String html = buffer.toString();
        // Undo js escaping
        html = html.replace("\\", "");
        html = html.replace("u003C", "<");
        html = html.replace("u003c", "<");

        j_2 parser = new ph.b_2();
        oh.h_2 doc = parser.d(new StringReader(html), "", new q0.a_2(parser));

        RawDownloadItem item = new RawDownloadItem("" + System.currentTimeMillis());

        try {
            // title
            oh.h_2 title = doc.O(".snaptik-middle h3");
            if (title != null)
                item.title = title.P();
            // description
            final oh.h_2 description = doc.O(".snaptik-middle p");
            if (description != null)
                item.thumbnail = description.P();
            // thumbnails
            l_2 media = doc.O(".snaptik-left img");
            if (media != null)
                item.thumbnail = media.c("src");

        } catch (Exception e) {
        }

        // links
        ArrayList links = new ArrayList();
        String bestUrl = null;
        ArrayList elements = doc.N("a.abutton.is-success");
        for (int i = 0; i < elements.size(); i++) {
            final l_2 element = (oh.h_2) elements.get(i);

            if (element.n("href")) {
                String href = element.c("href");
                // baseUrl
                if (href.startsWith("/"))
                    href = baseUrl + href;

                if (!links.contains(href) && !href.contains("play.google.com") && UrlValidator.isValid(href)) {
                    bestUrl = href;
                    break;
                }

                links.add(href);
            }
        }

        if (bestUrl != null) {
            item.url = bestUrl;
            return item;
        }

        // run error
        return null;
    }

}
