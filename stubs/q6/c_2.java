// Stand-in for one of ExoPlayer's extractors (obfuscated q6.c_2).
package q6;

public final class c_2 implements h6.i_2 {
}
