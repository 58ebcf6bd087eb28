// Stand-in for kotlin.jvm.internal.Intrinsics under an invented name (f: name, then value).
package internal;

public final class Intrinsics {
    private Intrinsics() {}

    /** checkNotNullParameter */
    public static void f(String name, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }
}
