package model;

/**
 * What a link resolver reads from a downloader page: one link and the page's title, thumbnail and
 * description.
 */
public class RawDownloadItem {
    public final String id;
    public String title;
    public String thumbnail;
    public String info;
    public String url;

    public RawDownloadItem(String id) {
        this.id = id;
    }
}
