// Stand-in for the ad library's ad unit of a network.
package app.util;

public final class AdUnit {
    public AdNetwork network;
    public String id;
}
