// Stand-in for a gms-ads internal (obfuscated y8.s01): a Context provider.
package y8;

import android.content.Context;

public class s01 implements um1 {
    public final Context context;

    public s01(Context context) {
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
