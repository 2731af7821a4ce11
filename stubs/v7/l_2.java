// Stand-in for gms-ads' VideoController (obfuscated v7.l_2).
package v7;

public class l_2 {
}
