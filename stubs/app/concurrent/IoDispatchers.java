// Stand-in for kotlinx.coroutines' Dispatchers.Default (DefaultScheduler) under an invented name.
package app.concurrent;

import app.scheduling.DefaultDispatcher;

public final class IoDispatchers {
    public static final DefaultDispatcher INSTANCE = new DefaultDispatcher(kotlinx.coroutines.Dispatchers.getDefault());

    private IoDispatchers() {}
}
