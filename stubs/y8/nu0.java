// Stand-in for a gms-ads internal (obfuscated y8.nu0).
package y8;

public class nu0 {
}
