// Stand-in for a gms-ads internal (obfuscated y8.go0).
package y8;

public class go0 {
}
