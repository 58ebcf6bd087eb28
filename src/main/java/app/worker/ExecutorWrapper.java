package app.worker;

import java.util.concurrent.Executor;

/** Kind 0 runs the task on the calling thread; any other kind hands it to the shared background executor. */
public final class ExecutorWrapper implements Executor {
    public final int kind;

    public ExecutorWrapper(int p) { kind = p; }

    @Override
    public final void execute(Runnable runnable) {
        switch (kind) {
            // Runs synchronously, so the caller blocks until the task returns.
            case 0: runnable.run(); return;
            default: {
                // Any kind other than 0 defers the task to the shared background executor, so it
                // never runs on the caller's thread.
                androidx.arch.core.executor.ArchTaskExecutor.getIOThreadExecutor().execute(runnable);
                return;
            }
        }
    }
}
