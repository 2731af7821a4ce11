// Stand-in for a Google Mobile Ads diagnostics reporter (obfuscated y8.v41), used only by AppUtils' architecture helpers (no caller).
package y8;

public interface v41 {
    void d(int code, String message);

    void b(int code, long duration, Throwable error);
}
