// Stand-in for kotlinx.coroutines.Dispatchers under its obfuscated name (e is IO).
package u5;

public final class h1_2 {
    public static final kotlinx.coroutines.CoroutineDispatcher e = kotlinx.coroutines.Dispatchers.getIO();

    private h1_2() {}
}
