// Stand-in for Google Mobile Ads' interstitial (obfuscated name); none is ever loaded.
package x7;

public class a_2 {
    /** The ad's response info. */
    public String a() {
        return "";
    }

    /** The load callback: b on a loaded ad, a on a failure. */
    public abstract static class a_3 {
        public abstract void b(Object ad);

        public abstract void a(v7.k_2 error);
    }
}
