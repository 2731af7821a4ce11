// Stand-in for Glide's decode Options (obfuscated x1.e_2).
package x1;

public final class e_2 {
}
