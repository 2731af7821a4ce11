// Stand-in for a library's marker interface (obfuscated hf.c_2).
package hf;

public interface c_2 {
}
