// Stand-in for an obfuscated ExoPlayer internal (a player holding the analytics collector).
package b6;

public class m0_2 {
    public c6.u_2 c;
}
