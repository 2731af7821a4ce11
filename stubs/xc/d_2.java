// Stand-in for an obfuscated Firebase callback; only its type is used.
package xc;

public class d_2 {
}
