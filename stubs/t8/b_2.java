// Stand-in for an obfuscated Google Mobile Ads receiver of a text and a callback.
package t8;

public interface b_2 {
    void a(String text, xc.d_2 callback);
}
