// Stand-in for an obfuscated Google Play services task listener.
package j9;

public interface d_2 {
    void b(i_2 task);
}
