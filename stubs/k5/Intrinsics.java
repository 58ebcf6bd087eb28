// Stand-in for kotlin.jvm.internal.Intrinsics under an invented name (arguments: name, then value); f, e and b
// are k5.l_2's, and the other invented names extend this one.
package k5;

public class Intrinsics extends l_2 {
    protected Intrinsics() {}

    public static void checkNotNullParameter(String name, Object value) {
        f(name, value);
    }

    public static void checkNotNullExpressionValue(String expression, Object value) {
        e(expression, value);
    }

    public static boolean areEqual(Object first, Object second) {
        return b(first, second);
    }

    /** checkNotNull */
    public static void c(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static void checkNotNull(Object value) {
        c(value);
    }
}
