// Stand-in for Google Mobile Ads' load error (obfuscated name).
package v7;

public class k_2 {
}
