// Stand-in for kotlinx.coroutines' DefaultScheduler under an invented name: holds the real dispatcher.
package app.scheduling;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DefaultDispatcher {
    public final CoroutineDispatcher dispatcher;

    public DefaultDispatcher(CoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
