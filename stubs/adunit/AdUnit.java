// Stand-in for the ad library's ad unit.
package adunit;

public final class AdUnit {
    public final String id;

    public AdUnit(String id) {
        this.id = id;
    }
}
