// Stand-in for a gms-ads internal (obfuscated y8.eo0).
package y8;

public class eo0 {
}
