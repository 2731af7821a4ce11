// Stand-in for a gms-ads internal (obfuscated ge.a_2) built from an int.
package ge;

public class a_2 {
    public final int value;

    public a_2(int value) {
        this.value = value;
    }
}
