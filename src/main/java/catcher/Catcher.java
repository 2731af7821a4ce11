package catcher;

import g3.TikCatchResult;

public interface Catcher {

    /**
     * Looks up the video that the first link in text points to.
     */
    TikCatchResult catchLink(String text);

    /**
     * True when text holds a link of a site that the catcher takes.
     */
    boolean shouldCatch(String text);

    /**
     * The cookies that the service set on the last catch; downloads send them. Null before one.
     */
    String getAuthToken();

    /**
     * The link of the last catch.
     */
    String currentUrl();
}
