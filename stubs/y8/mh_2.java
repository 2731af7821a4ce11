// Stand-in for Google Mobile Ads' client registry (obfuscated name).
package y8;

public final class mh_2 {
    public static final mh_2 f = new mh_2();
    public final kh_2 b = new kh_2();
}
