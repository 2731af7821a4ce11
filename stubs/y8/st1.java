// Stand-in for a Google Mobile Ads codec (obfuscated y8.st1), used only by AppUtils.callWithFlags (no caller).
package y8;

public interface st1 {
    int c(a2_2 inputBuffer, int inputBufferIndex, boolean trackProgress, int flags);
}
