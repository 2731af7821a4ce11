// Stand-in for a gms-ads internal (obfuscated y8.u41).
package y8;

public class u41 {
    public final Object source;

    public u41(Object source) {
        this.source = source;
    }
}
