// Stand-in for a gms-ads internal (obfuscated y8.xa1): a future's success and failure callback.
package y8;

public interface xa1 {
    void k(Object result);

    void n(Throwable error);
}
