// Stand-in for androidx.compose.animation.core.InfiniteTransition.TransitionAnimationState under its obfuscated name: f its value,
// g its animation, h finished, i start on the next frame, j its play-time offset, k its transition.
package n;

public class c0_2 {
    public final r0.w0_2 f;
    public TargetAnimation g;
    public boolean h;
    public boolean i;
    public long j;
    public final e0_2 k;

    public c0_2(e0_2 transition, Object initialValue, TargetAnimation animation) {
        this.k = transition;
        this.f = new r0.f1_2(initialValue, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.g = animation;
    }
}
