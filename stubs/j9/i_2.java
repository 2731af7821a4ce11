// Stand-in for Play services' Task (obfuscated j9.i_2).
package j9;

public class i_2 {
}
