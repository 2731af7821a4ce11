// Stand-in for a gms-ads internal (obfuscated y8.w50): a pair of values.
package y8;

public class w50 {
    public Object a;
    public Object b;
}
