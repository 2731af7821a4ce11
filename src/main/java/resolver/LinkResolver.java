package resolver;

import model.RawDownloadItem;

/**
 * Finds a download link for a video link; null when it finds none.
 */
public interface LinkResolver {
    RawDownloadItem resolve(String videoUrl);
}
