// Stand-in for a Google Mobile Ads buffer type (obfuscated y8.a2_2), used only by AppUtils.callWithFlags (no caller).
package y8;

public class a2_2 {
}
