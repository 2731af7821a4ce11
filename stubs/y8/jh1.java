// Stand-in for a Google Mobile Ads suppressed-exception helper (obfuscated y8.jh1).
package y8;

public abstract class jh1 {
    public static final jh1 a = new jh1() {
        @Override
        public void a(Throwable error, Throwable suppressed) {
            error.addSuppressed(suppressed);
        }
    };

    public abstract void a(Throwable error, Throwable suppressed);
}
