// Stand-in for Google Mobile Ads' load-callback bridge (obfuscated name).
package y8;

public final class pc_2 {
    public final x7.a_2.a_3 callback;
    public final String adUnitId;

    public pc_2(x7.a_2.a_3 callback, String adUnitId) {
        this.callback = callback;
        this.adUnitId = adUnitId;
    }
}
