// Stand-in for a gms-ads internal (obfuscated y8.bk): a video controller.
package y8;

public class bk extends v7.l_2 {
}
