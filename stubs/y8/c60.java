// Stand-in for a gms-ads internal (obfuscated y8.c60): a provider of zzcct.
package y8;

import com.google.android.gms.internal.ads.zzcct;

public class c60 implements um1 {
    public zzcct b() {
        return new zzcct();
    }

    @Override
    public Object a() {
        return b();
    }
}
