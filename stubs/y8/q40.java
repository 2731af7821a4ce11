// Stand-in for a gms-ads internal (obfuscated y8.q40).
package y8;

public class q40 {
}
