// Stand-in for kotlin.jvm.internal.Intrinsics under another invented name (arguments: name, then value).
package app.lambdas;

public final class Intrinsics extends app.runtime.Intrinsics {
    private Intrinsics() {}
}
