// Stand-in for the ad library's ad-wall style.
package adstyle;

public final class AdStyle {
    public int statusBarColor;
    public int title;
}
