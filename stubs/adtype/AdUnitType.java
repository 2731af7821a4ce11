// Stand-in for the ad library's ad-network types: none, as no network is reached.
package adtype;

public enum AdUnitType {
    ;

    public final String key;

    AdUnitType(String key) {
        this.key = key;
    }
}
