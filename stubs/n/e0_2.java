// Stand-in for androidx.compose.animation.core.InfiniteTransition under its obfuscated name: a its animations, b refreshChildNeeded,
// c the start time (ns), d isRunning.
package n;

public class e0_2 {
    public final t0.b_2 a = new t0.b_2();
    public final r0.w0_2 b = new r0.f1_2(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    public long c = Long.MIN_VALUE;
    public final r0.w0_2 d = new r0.f1_2(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
}
