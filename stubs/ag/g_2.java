// Stand-in for Kotlin's Result.exceptionOrNull under its obfuscated name (the real one is not callable from Java).
package ag;

public final class g_2 {
    public static Throwable a(Object result) {
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }
}
