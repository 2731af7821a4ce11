// Stand-in for a gms-ads internal (obfuscated y8.y50): a Context provider.
package y8;

import android.content.Context;

public class y50 implements um1 {
    public final Context context;

    public y50(Context context) {
        this.context = context;
    }

    public Context b() {
        return context;
    }

    @Override
    public Object a() {
        return b();
    }
}
