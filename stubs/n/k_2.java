// Stand-in for androidx.compose.animation.core.AnimationState under its obfuscated name: e its value state.
package n;

public class k_2 {
    public final r0.w0_2 e;

    public k_2(Object initialValue) {
        this.e = new r0.f1_2(initialValue, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }
}
