// Stand-in for the datatransport CCT model's constructor marker of ClientInfo.
package app.logging;

public final class ClientInfoMarker {
}
