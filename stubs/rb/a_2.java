// Stand-in for the Firebase encoders' DataEncoder (obfuscated rb.a_2).
package rb;

public interface a_2 {
}
