// Stand-in for an obfuscated ExoPlayer internal (platform utilities: the SDK level).
package r7;

public final class d0_2 {
    public static final int a = android.os.Build.VERSION.SDK_INT;
}
