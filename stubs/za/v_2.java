// Stand-in for a Firebase component holder (obfuscated za.v_2): a handler that takes no action.
package za;

public final class v_2 {
    public static final nc.a_2.a_3<Object> c = provider -> {
    };
}
