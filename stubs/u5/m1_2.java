// Stand-in for kotlinx.coroutines.StandaloneCoroutine under its obfuscated name: the launched job (T isCompleted, g cancel).
package u5;

public class m1_2 implements e1_2 {
    public final kotlinx.coroutines.Job job;

    public m1_2(kotlinx.coroutines.Job job) {
        this.job = job;
    }

    @Override
    public final boolean T() {
        return job.isCompleted();
    }

    @Override
    public final void g(java.util.concurrent.CancellationException cause) {
        job.cancel(cause);
    }
}
