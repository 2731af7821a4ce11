// Stand-in for Firebase components' Deferred (obfuscated nc.a_2): its handler interface.
package nc;

public interface a_2 {
    interface a_3<T> {
        void e(b_2 provider);
    }
}
