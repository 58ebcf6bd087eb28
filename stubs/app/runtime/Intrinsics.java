// Stand-in for kotlin.jvm.internal.Intrinsics under an invented name (arguments: name, then value).
package app.runtime;

public class Intrinsics {
    protected Intrinsics() {}

    public static void checkNotNullParameter(String name, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
