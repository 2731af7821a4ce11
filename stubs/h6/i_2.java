// Stand-in for ExoPlayer's Extractor (obfuscated h6.i_2).
package h6;

public interface i_2 {
}
