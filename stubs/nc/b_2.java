// Stand-in for Firebase components' Provider (obfuscated nc.b_2).
package nc;

public interface b_2 {
}
