// Stand-in for an obfuscated listener type; only its type is used.
package zg;

public interface c0_2 {
}
