// Stand-in for ExoPlayer's byte-array reader (obfuscated r7.u_2) with the members ViewUtils.readPcr calls.
package r7;

public final class u_2 {
    public byte[] a;
    public int b;

    public void D(int position) {
        this.b = position;
    }

    public int a() {
        return a.length - b;
    }

    public int f() {
        int value = (a[b] & 0xff) << 24 | (a[b + 1] & 0xff) << 16 | (a[b + 2] & 0xff) << 8 | (a[b + 3] & 0xff);
        b += 4;
        return value;
    }

    public int s() {
        return a[b++] & 0xff;
    }
}
