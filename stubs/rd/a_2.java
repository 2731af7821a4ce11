// Stand-in for the IAB Open Measurement SDK's ad-session view holder (obfuscated rd.a_2).
package rd;

public class a_2 {
    public Object view;

    public Object f() {
        return view;
    }
}
