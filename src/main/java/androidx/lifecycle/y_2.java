/*
 * Wraps a Runnable so that it runs at background thread priority.
 */
package androidx.lifecycle;

/**
 * Runnables by kind. Kind 9 runs the task of the speech-check thread (NamedThreadFactory kind 0) at
 * background priority, as c.h_2 does for the speech worker's search thread.
 */
public final class y_2 implements Runnable {
    public final int kind;
    public final Object target;

    public y_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        // Priority is set on whichever thread calls run, before the wrapped task starts, and
        // nothing here resets it afterwards.
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
        ((Runnable) target).run();
    }
}
