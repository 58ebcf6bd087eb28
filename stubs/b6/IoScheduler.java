// Stand-in for kotlinx.coroutines' IO dispatcher (DefaultIoScheduler) under an invented name.
package b6;

public final class IoScheduler {
    public static final kotlinx.coroutines.CoroutineDispatcher INSTANCE = kotlinx.coroutines.Dispatchers.getIO();

    private IoScheduler() {}
}
