// Stand-in for kotlin.jvm.internal.Intrinsics under an invented name: one with k5.Intrinsics (name, then value).
package app.checks;

public final class Intrinsics extends k5.Intrinsics {
    private Intrinsics() {}

    public static void requireParameter(String name, Object value) {
        f(name, value);
    }
}
