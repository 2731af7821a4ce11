package validation;

import java.net.URI;

public final class UrlValidator {

    private UrlValidator() {
    }

    /**
     * True for an absolute http or https URL with a host, such as a download link.
     */
    public static boolean isValid(String url) {
        if (url == null) {
            return false;
        }
        try {
            URI uri = new URI(url.trim());
            String scheme = uri.getScheme();
            return ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) && uri.getHost() != null;
        } catch (Exception e) {
            return false;
        }
    }
}
