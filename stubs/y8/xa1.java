// Stand-in for an obfuscated Google Mobile Ads result callback.
package y8;

public interface xa1 {
    void k(Object result);
}
