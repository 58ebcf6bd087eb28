// Stand-in for kotlin.jvm.internal.Intrinsics under an invented name: one with k5.Intrinsics (f: name, then value).
package internal;

public final class Intrinsics extends k5.Intrinsics {
    private Intrinsics() {}

    /** checkNotNullParameter, the parameter's name first */
    public static void checkParameter(String name, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }
}
