// Stand-in for Google Mobile Ads' client factory (obfuscated name).
package y8;

public final class kh_2 {
}
