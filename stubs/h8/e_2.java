// Stand-in for an obfuscated Google Mobile Ads native ad view; it holds no delegate.
package h8;

public class e_2 {
    public y8.pn t;
}
