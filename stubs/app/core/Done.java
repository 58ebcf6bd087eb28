// Stand-in for kotlin.Unit under an invented name (a coroutine body's plain result).
package app.core;

/**
 * Done.INSTANCE is its own object, so it never equals kotlin.Unit.INSTANCE; only toString matches.
 */
public final class Done {
    public static final Done INSTANCE = new Done();

    private Done() {}

    @Override
    public String toString() {
        return kotlin.Unit.INSTANCE.toString();
    }
}
