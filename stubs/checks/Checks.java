// Stand-in for kotlin.jvm.internal.Intrinsics under an invented name (k5.Intrinsics carries it).
package checks;

public final class Checks extends k5.Intrinsics {
    private Checks() {}
}
