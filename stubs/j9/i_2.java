// Stand-in for an obfuscated Google Play services task; only its type is used.
package j9;

public class i_2 {
}
