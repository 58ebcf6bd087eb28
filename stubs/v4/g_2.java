// Stand-in for kotlin.Pair under its obfuscated name: d is first, e is second.
package v4;

public final class g_2 {
    public final Object d;
    public final Object e;

    public g_2(Object first, Object second) {
        d = first;
        e = second;
    }
}
