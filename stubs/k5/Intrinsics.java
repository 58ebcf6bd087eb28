// Stand-in for kotlin.jvm.internal.Intrinsics under an invented name (arguments: name, then value), handing on to k5.l_2.
package k5;

public final class Intrinsics {
    private Intrinsics() {}

    public static void checkNotNullParameter(String name, Object value) {
        l_2.f(name, value);
    }

    public static boolean areEqual(Object first, Object second) {
        return l_2.b(first, second);
    }
}
