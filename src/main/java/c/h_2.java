/*
 * Runs the wrapped task on the calling thread after lowering that thread's priority to background.
 * The priority stays lowered after the task returns, because run does not restore it.
 */
package c;

import org.dallenex.app.ml.SpeechWindowWorker;

/**
 * Runnable wrappers by kind. Kind 3 runs a task of the speech worker's search thread at background
 * priority, the priority SpeechRuntime.reset() later restores to the default.
 */
public final class h_2 implements Runnable {
    public final int kind;
    public final SpeechWindowWorker worker;
    public final Runnable task;

    public h_2(int kind, SpeechWindowWorker worker, Runnable task) {
        this.kind = kind;
        this.worker = worker;
        this.task = task;
    }

    @Override
    public void run() {
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
        task.run();
    }
}
