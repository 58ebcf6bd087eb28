// Stand-in for kotlinx.coroutines' Dispatchers.IO (DefaultIoScheduler) under an invented name: holds the real dispatcher.
package app.scheduling;

import kotlinx.coroutines.CoroutineDispatcher;

public final class IoDispatcher {
    public static final IoDispatcher INSTANCE = new IoDispatcher(kotlinx.coroutines.Dispatchers.getIO());

    public final CoroutineDispatcher dispatcher;

    private IoDispatcher(CoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
