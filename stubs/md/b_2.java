// Stand-in for an obfuscated IAB Open Measurement player state; only its type is used.
package md;

public class b_2 {
}
