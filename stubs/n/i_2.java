// Stand-in for androidx.compose.animation.core.AnimationScope under its obfuscated name: a its converter, d its cancel action, e the
// value, f the velocity vector, i whether it runs.
package n;

public class i_2 {
    public final TwoWayConverter a;
    public final j5.a_2 d;
    public final r0.f1_2 e;
    public Object f;
    public final r0.f1_2 i = new r0.f1_2(Boolean.TRUE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());

    public i_2(TwoWayConverter converter, Object initialValue, j5.a_2 onCancel) {
        this.a = converter;
        this.e = new r0.f1_2(initialValue, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.d = onCancel;
    }
}
