// Stand-in for a gms-ads internal (obfuscated y8.ao0).
package y8;

public class ao0 {
}
