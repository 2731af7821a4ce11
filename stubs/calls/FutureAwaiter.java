// Stand-in for gRPC's ClientCalls blocking helpers: a call runs its callbacks on the waiting thread.
package calls;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.logging.Logger;

import futures.FutureResult;
import futures.FutureView;
import rpc.CallHandle;

public final class FutureAwaiter {
    public static final Logger LOGGER = Logger.getLogger(FutureAwaiter.class.getName());

    public static FutureView startCall(CallHandle call, Object request) {
        FutureResult result = new FutureResult();
        call.start(request, result);
        return result;
    }

    public static Object getUnchecked(FutureView future) {
        return ((FutureResult) future).getValue();
    }

    public static RuntimeException cancelThrow(CallHandle call, Throwable error) {
        call.cancel(null, error);
        if (error instanceof RuntimeException) {
            throw (RuntimeException) error;
        }
        if (error instanceof Error) {
            throw (Error) error;
        }
        throw new AssertionError(error);
    }

    public static class Waiter implements Executor {
        private final LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<>();

        @Override
        public void execute(Runnable runnable) {
            queue.add(runnable);
        }

        public void waitAndDrain() throws InterruptedException {
            Runnable runnable = queue.take();
            while (runnable != null) {
                // A throwing runnable escapes here and leaves later ones queued, where gRPC's
                // waiter logs it and goes on.
                runnable.run();
                runnable = queue.poll();
            }
        }
    }
}
