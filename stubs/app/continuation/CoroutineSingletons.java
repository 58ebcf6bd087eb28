// Stand-in for kotlin.coroutines.intrinsics.CoroutineSingletons under an invented name.
package app.continuation;

public final class CoroutineSingletons {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private CoroutineSingletons() {}
}
