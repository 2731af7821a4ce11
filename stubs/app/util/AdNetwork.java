// Stand-in for the ad library's ad networks.
package app.util;

public enum AdNetwork {
    AD_MOB,
    FAN
}
