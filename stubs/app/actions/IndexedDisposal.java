// Stand-in for a DisposableEffect result by kind under an invented name: the same kinds as CleanupRunnable, which does the work.
package app.actions;

public final class IndexedDisposal implements r0.f0_2 {
    private final CleanupRunnable cleanup;

    public IndexedDisposal(int kind, Object target) {
        this.cleanup = new CleanupRunnable(kind, target);
    }

    @Override
    public void a() {
        cleanup.a();
    }
}
