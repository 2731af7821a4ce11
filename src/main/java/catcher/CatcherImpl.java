package catcher;

import android.content.Context;

import app.ads2.AdDelegate;
import app.media.RawDownloadItem;
import app.webscript.JsBridgeResolver;
import app.webscript.ScriptLinkResolver;

import com.example.tiktok.catcher.data.TikCatchStatus;
import com.google.gson.Gson;

import config.AppConfig;
import config.CatcherSettings;

import g3.TikCatchResult;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import resolver.LinkResolver;

import validation.UrlValidator;

/**
 * Asks the web service named by the setting service.url for the video of a link:
 * GET service.url/api/item?url=LINK answers the post as JSON (id, caption, author, avatar, cover,
 * duration, and each variant's url and size), or 404 for a video it doesn't know. When it has no
 * clean variant, the link resolvers are asked for one: ScriptLinkResolver, then a JsBridgeResolver
 * for each site of the setting resolver.configs (a JSON array of AppConfig). Both run the page's
 * script in a WebView.
 */
public class CatcherImpl implements Catcher {

    private static final Pattern LINK = Pattern.compile("https?://\\S+", Pattern.CASE_INSENSITIVE);

    public final Context context;
    private final String serviceUrl;
    private final String[] hosts;
    private final int timeOut;
    private final AdDelegate analytics;
    private final List<LinkResolver> resolvers = new ArrayList<>();
    private volatile String authToken;
    private volatile String currentUrl;

    public CatcherImpl(Context context) {
        this.context = context;
        this.serviceUrl = CatcherSettings.get("service.url");
        this.hosts = CatcherSettings.get("link.hosts").split(",");
        this.timeOut = Integer.parseInt(CatcherSettings.get("time.out"));
        // any id but 3 and 8 holds Firebase Analytics
        this.analytics = new AdDelegate(context, 0);
        resolvers.add(new ScriptLinkResolver(context, analytics));
        for (AppConfig config : new Gson().fromJson(CatcherSettings.get("resolver.configs"), AppConfig[].class)) {
            resolvers.add(new JsBridgeResolver(context, config, analytics));
        }
    }

    @Override
    public TikCatchResult catchLink(String text) {
        String link = findLink(text);
        currentUrl = link;
        if (link == null || !isSupported(link)) {
            return new TikCatchResult(TikCatchStatus.NOT_SUPPORT, null);
        }
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(serviceUrl + "/api/item?url=" + URLEncoder.encode(link, "UTF-8")).openConnection();
            connection.setConnectTimeout(timeOut);
            connection.setReadTimeout(timeOut);
            try {
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    return new TikCatchResult(TikCatchStatus.ERROR, null);
                }
                for (Map.Entry<String, List<String>> header : connection.getHeaderFields().entrySet()) {
                    // header names are case-insensitive
                    if ("Set-Cookie".equalsIgnoreCase(header.getKey())) {
                        authToken = joinCookies(header.getValue());
                    }
                }
                RawDownloadItem item = parseItem(new JSONObject(read(connection.getInputStream())));
                if (item.watermarkUrl.isEmpty() && item.noWatermarkUrl.isEmpty()) {
                    return new TikCatchResult(TikCatchStatus.ERROR, null);
                }
                if (item.noWatermarkUrl.isEmpty()) {
                    item.noWatermarkUrl = resolveNoWatermark(link);
                }
                return new TikCatchResult(TikCatchStatus.SUCCESS, item);
            } finally {
                connection.disconnect();
            }
        } catch (IOException | JSONException e) {
            e.printStackTrace();
            return new TikCatchResult(TikCatchStatus.ERROR, null);
        }
    }

    @Override
    public boolean shouldCatch(String text) {
        String link = findLink(text);
        return link != null && isSupported(link);
    }

    @Override
    public String getAuthToken() {
        return authToken;
    }

    @Override
    public String currentUrl() {
        return currentUrl;
    }

    /**
     * The first resolver's link, or empty when none finds one; the screens then offer the
     * watermarked video with its logo to remove.
     */
    private String resolveNoWatermark(String link) {
        for (LinkResolver resolver : resolvers) {
            model.RawDownloadItem found = resolver.resolve(link);
            if (resolver instanceof JsBridgeResolver) {
                AppConfig config = ((JsBridgeResolver) resolver).config;
                if (found != null) {
                    analytics.logCatcherSuccess(config);
                } else {
                    analytics.logCatcherError(config, link);
                }
            }
            if (found != null) {
                return found.url;
            }
        }
        return "";
    }

    /**
     * The first http or https URL in text, so a shared message with words around its link works.
     */
    static String findLink(String text) {
        if (text == null) {
            return null;
        }
        Matcher matcher = LINK.matcher(text);
        while (matcher.find()) {
            String link = matcher.group();
            if (UrlValidator.isValid(link)) {
                return link;
            }
        }
        return null;
    }

    private boolean isSupported(String link) {
        String host = URI.create(link).getHost().toLowerCase();
        for (String supported : hosts) {
            supported = supported.trim().toLowerCase();
            if (!supported.isEmpty() && (host.equals(supported) || host.endsWith("." + supported))) {
                return true;
            }
        }
        return false;
    }

    private static RawDownloadItem parseItem(JSONObject json) throws JSONException {
        RawDownloadItem item = new RawDownloadItem(json.getString("id"));
        item.caption = json.optString("caption");
        item.userName = json.optString("author");
        item.avatarUrl = json.optString("avatar");
        item.thumbnailUrl = json.optString("cover");
        item.duration = json.optLong("duration");
        item.watermarkUrl = variantUrl(json.optJSONObject("watermark"));
        item.noWatermarkUrl = variantUrl(json.optJSONObject("no_watermark"));
        return item;
    }

    /**
     * A variant counts only with a valid URL and a non-empty file.
     */
    private static String variantUrl(JSONObject variant) {
        if (variant == null || variant.optLong("size") <= 0) {
            return "";
        }
        String url = variant.optString("url");
        return UrlValidator.isValid(url) ? url : "";
    }

    /**
     * Keeps each cookie's name=value and drops its attributes (path, expiry, ...).
     */
    private static String joinCookies(List<String> cookies) {
        StringBuilder sb = new StringBuilder();
        for (String cookie : cookies) {
            if (sb.length() > 0) {
                sb.append("; ");
            }
            int end = cookie.indexOf(';');
            sb.append(end < 0 ? cookie : cookie.substring(0, end));
        }
        return sb.toString();
    }

    private static String read(InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = input.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        }
    }
}
