// Stand-in for an obfuscated Google Mobile Ads video controller.
package y8;

public class bk extends v7.l_2 {
}
