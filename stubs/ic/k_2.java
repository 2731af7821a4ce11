// Stand-in for an obfuscated Firebase In-App Messaging internal (listener dispatch and its queue).
package ic;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class k_2 {
    public static final BlockingQueue<Runnable> e = new LinkedBlockingQueue<>();

    public static class a_2 {
    }

    public static class c_2 {
    }
}
