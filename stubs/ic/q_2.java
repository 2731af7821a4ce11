// Stand-in for a Firebase in-app-messaging holder of a shared flag (obfuscated ic.q_2).
package ic;

public final class q_2 {
    public static boolean j;
}
