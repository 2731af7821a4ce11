// Stand-in for the datatransport CCT model's constructor marker of AndroidClientInfo.
package app.logging;

public final class AndroidClientInfoMarker {
}
