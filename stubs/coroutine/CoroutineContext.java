// Stand-in for kotlin.coroutines.CoroutineContext under an invented name.
package coroutine;

public interface CoroutineContext extends kotlin.coroutines.CoroutineContext {
}
