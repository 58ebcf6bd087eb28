// Stand-in for kotlin.Unit under an invented name: INSTANCE is Kotlin's.
package core;

public final class VoidResult {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private VoidResult() {}
}
