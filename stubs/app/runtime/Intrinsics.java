// Stand-in for kotlin.jvm.internal.Intrinsics under an invented name: one with k5.Intrinsics (name, then value).
package app.runtime;

public class Intrinsics extends k5.Intrinsics {
    protected Intrinsics() {}
}
