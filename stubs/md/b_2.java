// Stand-in for the IAB Open Measurement SDK's player state (obfuscated md.b_2).
package md;

public enum b_2 {
    NORMAL, FULLSCREEN
}
