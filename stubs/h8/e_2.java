// Stand-in for gms-ads' native ad view (obfuscated h8.e_2): its remote delegate.
package h8;

public class e_2 {
    public y8.pn t;
}
