/*
 * Lazily creates one process-wide AppSingleton with double-checked locking and exposes a shared
 * ExecutorWrapper built with argument 1; each instance builds its own ExecutorHolder.
 */
package app.cache;

import app.base.TaskExecutorBase;
import app.worker.ExecutorWrapper;

public final class AppSingleton extends TaskExecutorBase {
    public static final ExecutorWrapper sharedExecutor = new ExecutorWrapper(1);
    public static volatile AppSingleton instance;
    public final          ExecutorHolder executors;

    public AppSingleton() {
        super(0);
        this.executors = new ExecutorHolder();
    }

    public static final AppSingleton getInstance() {
        if (instance != null) {
            return instance;
        }
        // The volatile field plus the second null check under the class lock stop two racing
        // threads from each constructing an instance.
        synchronized (AppSingleton.class) {
            if (instance == null) {
                instance = new AppSingleton();
            }
        }
        return instance;
    }
}
