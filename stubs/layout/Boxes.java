// Stand-in for androidx.compose.foundation.layout.BoxKt (maybeCachedBoxMeasurePolicy) under an invented name.
package layout;

public final class Boxes {
    private Boxes() {}

    public static a2.p0_2 measurePolicy(d1.j_2 alignment, boolean propagateMinConstraints) {
        // Alignment and propagateMinConstraints are ignored; Compose's policy places children by
        // them.
        return new a2.p0_2() {};
    }
}
