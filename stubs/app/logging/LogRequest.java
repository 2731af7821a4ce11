// Stand-in for the datatransport CCT model's log request.
package app.logging;

public abstract class LogRequest {
}
