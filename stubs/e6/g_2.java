// Stand-in for an obfuscated ExoPlayer internal (decoder reuse evaluation); only its type is used.
package e6;

public class g_2 {
}
