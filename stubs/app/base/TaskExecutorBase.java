// Stand-in for R8's merged base of androidx.arch.core.executor's TaskExecutor classes under an invented name (kind picks the merged class).
package app.base;

public class TaskExecutorBase {
    public final int kind;

    public TaskExecutorBase(int kind) {
        this.kind = kind;
    }
}
