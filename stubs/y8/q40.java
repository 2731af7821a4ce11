// Stand-in for an obfuscated Google Mobile Ads internal; only its type is used.
package y8;

public class q40 {
}
