// Stand-in for kotlinx.coroutines' SupervisorJobImpl under an invented name: holds the real job.
package app.tasks;

import kotlinx.coroutines.CompletableJob;

public final class ProgressCallbackHolder {
    public final CompletableJob job;

    public ProgressCallbackHolder(CompletableJob job) {
        this.job = job;
    }
}
