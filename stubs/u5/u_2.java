// Stand-in for kotlinx.coroutines.CoroutineScope under its obfuscated name.
package u5;

public interface u_2 extends kotlinx.coroutines.CoroutineScope {
    /** coroutineContext */
    default kotlin.coroutines.CoroutineContext p() {
        return getCoroutineContext();
    }
}
