// Stand-in for Play services' flag supplier (obfuscated d9.v3_2).
package d9;

public interface v3_2 {
    Object zza();
}
