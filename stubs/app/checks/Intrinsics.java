// Stand-in for kotlin.jvm.internal.Intrinsics under an invented name (arguments: name, then value), handing on to k5.l_2.
package app.checks;

public final class Intrinsics {
    private Intrinsics() {}

    public static void requireParameter(String name, Object value) {
        k5.l_2.f(name, value);
    }

    public static boolean areEqual(Object first, Object second) {
        return k5.l_2.b(first, second);
    }

    public static void checkNotNullParameter(String name, Object value) {
        k5.l_2.f(name, value);
    }

    public static void checkNotNullExpressionValue(String name, Object value) {
        k5.l_2.e(name, value);
    }
}
