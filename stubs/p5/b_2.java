// Stand-in for datatransport's Encoding (obfuscated p5.b_2).
package p5;

public final class b_2 {
}
