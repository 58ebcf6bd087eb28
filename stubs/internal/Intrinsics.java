// Stand-in for kotlin.jvm.internal.Intrinsics under an invented name: one with k5.Intrinsics (f: name, then value).
package internal;

public final class Intrinsics extends k5.Intrinsics {
    private Intrinsics() {}
}
