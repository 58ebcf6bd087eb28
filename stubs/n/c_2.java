// Stand-in for androidx.compose.animation.core.Animatable under its obfuscated name: c its internal state; a clamps a value to its bounds.
package n;

public class c_2 {
    public final k_2 c;
    public Comparable lowerBound;
    public Comparable upperBound;

    public c_2(Object initialValue) {
        this.c = new k_2(initialValue);
    }

    /** clampToBounds */
    @SuppressWarnings("unchecked")
    public static Object a(c_2 animatable, Object value) {
        // Throws for values that are not Comparable, while Animatable clamps any type through its
        // converter's vectors.
        Comparable v = (Comparable) value;
        if (animatable.lowerBound != null && v.compareTo(animatable.lowerBound) < 0) return animatable.lowerBound;
        if (animatable.upperBound != null && v.compareTo(animatable.upperBound) > 0) return animatable.upperBound;
        return value;
    }
}
