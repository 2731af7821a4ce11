// Stand-in for Play services' OnCompleteListener (obfuscated j9.d_2).
package j9;

public interface d_2 {
    void b(i_2 task);
}
