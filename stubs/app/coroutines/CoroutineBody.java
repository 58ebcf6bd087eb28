// Stand-in for Room's trigger sync (InvalidationTracker.sync, kind 1 of the excluded app/actions/CoroutineBody.kt) as SuspendBlock's transaction start names it: a suspend () -> Unit.
package app.coroutines;

import kotlin.coroutines.Continuation;

public final class CoroutineBody implements kotlin.jvm.functions.Function1<Object, Object> {
    private final Database.Tracker tracker;

    public CoroutineBody(Database.Tracker tracker, Continuation<Object> completion, int kind) {
        this.tracker = tracker;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object continuation) {
        return tracker.tracker.sync$room_runtime((Continuation<kotlin.Unit>) continuation);
    }
}
