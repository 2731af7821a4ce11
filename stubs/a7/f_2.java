// Stand-in for an obfuscated ExoPlayer internal (media load data); only its type is used.
package a7;

public class f_2 {
}
