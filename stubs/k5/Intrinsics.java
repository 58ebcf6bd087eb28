// Stand-in for kotlin.jvm.internal.Intrinsics under an invented name (f, b as in k5.l_2).
package k5;

public final class Intrinsics {
    private Intrinsics() {}

    /** checkNotNullParameter */
    public static void f(String name, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    /** areEqual */
    public static boolean b(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
