// Stand-in for kotlin.coroutines.EmptyCoroutineContext under an invented name.
package z4;

public final class EmptyCoroutineContext {
    public static final kotlin.coroutines.CoroutineContext INSTANCE = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;

    private EmptyCoroutineContext() {}
}
