// Stand-in for a gms-ads internal (obfuscated z1.a_2).
package z1;

public class a_2 {
}
