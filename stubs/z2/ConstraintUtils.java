// Stand-in for androidx.compose.ui.unit.ConstraintsKt under an invented name.
package z2;

public final class ConstraintUtils {
    private ConstraintUtils() {}

    /** constrainHeight: height kept within the constraints' height bounds. */
    public static int constrainHeight(int height, long constraints) {
        int max = Constraints.part(constraints, 3);
        return Math.max(Constraints.part(constraints, 2), max == Constraints.INFINITY ? height : Math.min(height, max));
    }
}
