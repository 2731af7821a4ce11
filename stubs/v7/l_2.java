// Stand-in for an obfuscated Google Mobile Ads media content; only its type is used.
package v7;

public class l_2 {
}
