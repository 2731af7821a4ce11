// Stand-in for the ad library's ad unit.
package adunits;

public final class AdUnit {
    public String id;
    public String name;
}
