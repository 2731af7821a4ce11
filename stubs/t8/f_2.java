// Stand-in for a gms-ads internal (obfuscated t8.f_2): its shared instance.
package t8;

public final class f_2 {
    public static final f_2 a = new f_2();
}
