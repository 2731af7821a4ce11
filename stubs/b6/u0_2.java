// Stand-in for an obfuscated ExoPlayer internal (the Player interface).
package b6;

public interface u0_2 {
    Object getCurrentTimeline();
}
