// Stand-in for kotlinx.coroutines' SupervisorJobImpl under an invented name: holds the real job.
package app.concurrent;

import kotlinx.coroutines.CompletableJob;

public final class SupervisorJob {
    public final CompletableJob job;

    public SupervisorJob(CompletableJob job) {
        this.job = job;
    }
}
