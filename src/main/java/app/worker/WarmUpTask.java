/*
 * Kind 0 builds a fresh ThreadPoolExecutor with no core threads, at most one thread and an
 * unbounded queue, and submits a kind 1 copy with the same context; with zero keep-alive the
 * thread ends once idle. Kind 1 calls d4.e_2.t with the context, ExecutorWrapper(0), which runs
 * callbacks on the calling thread, e_2.a and false.
 */
package app.worker;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/** Kind 0 moves the work to a single background thread; kind 1 does the work there. */
public final class WarmUpTask implements Runnable {
    public final int kind;
    public final Context context;

    public WarmUpTask(Context ctx, int p) {
        kind = p;
        context = ctx;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                Executor mexecutor = new ThreadPoolExecutor(0, 1,
                    0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>());
                mexecutor.execute(new WarmUpTask(context, 1));
                return;
            }
            default: {
                Executor directExecutor = new ExecutorWrapper(0);
                androidx.profileinstaller.ProfileInstaller.DiagnosticsCallback callback = d4.e_2.a;
                d4.e_2.t(context, directExecutor, callback, false);
                return;
            }
        }
    }
}
