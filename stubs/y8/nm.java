// Stand-in for a Google Mobile Ads flag (obfuscated y8.nm): debug logging, off.
package y8;

public final class nm {
    public static final nm a = new nm();

    public Object l() {
        return Boolean.FALSE;
    }
}
