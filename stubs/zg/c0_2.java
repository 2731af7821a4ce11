// Stand-in for a library's listener type (obfuscated zg.c0_2).
package zg;

public class c0_2 {
}
