// Stand-in for a library's task interface (obfuscated hf.a_2).
package hf;

public interface a_2 {
    void run();
}
