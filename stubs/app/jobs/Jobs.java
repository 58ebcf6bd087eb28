// Stand-in for kotlinx.coroutines.Job.join called in its compiled form under an invented name.
package app.jobs;

public final class Jobs {
    private Jobs() {}

    public static Object awaitCompletion(kotlinx.coroutines.Job job, kotlin.coroutines.Continuation<? super kotlin.Unit> completion) {
        return job.join(completion);
    }
}
