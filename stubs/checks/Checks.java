// Stand-in for kotlin.jvm.internal.Intrinsics under an invented name (app.runtime.Intrinsics carries it).
package checks;

public final class Checks extends app.runtime.Intrinsics {
    private Checks() {}
}
