// Stand-in for Google Mobile Ads' ad request (obfuscated name).
package y8;

public final class vj {
    public final uj builder;

    public vj(uj builder) {
        this.builder = builder;
    }
}
