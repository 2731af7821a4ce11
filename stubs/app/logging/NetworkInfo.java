// Stand-in for the datatransport CCT model's network connection info.
package app.logging;

public abstract class NetworkInfo {
    public abstract Integer getNetworkType();

    public abstract Integer getMobileSubtype();
}
