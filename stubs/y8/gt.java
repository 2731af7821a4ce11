// Stand-in for Google Mobile Ads' adapter creator (obfuscated name).
package y8;

public final class gt {
}
