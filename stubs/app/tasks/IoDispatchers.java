// Stand-in for kotlinx.coroutines.Dispatchers (IO) under an invented name.
package app.tasks;

import app.scheduling.SchedulerDispatcher;

public final class IoDispatchers {
    public static final SchedulerDispatcher IO = new SchedulerDispatcher(kotlinx.coroutines.Dispatchers.getIO());

    private IoDispatchers() {}
}
