// Stand-in for an obfuscated Google Play services supplier interface.
package d9;

public interface v3_2 {
    Object zza();
}
