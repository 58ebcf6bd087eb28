/*
 * Owns a fixed pool of four threads made by NamedThreadFactory, created once in the constructor,
 * and exposes a separate lock object beside it.
 */
package app.cache;

import app.base.TaskExecutorBase;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ExecutorHolder extends TaskExecutorBase {
    public final ExecutorService executor;
    public final Object          lock;

    public ExecutorHolder() {
        super(0);
        this.lock = new Object();
        ExecutorService newFixedThreadPool = Executors.newFixedThreadPool(4, new NamedThreadFactory());
        this.executor = newFixedThreadPool;
    }
}
