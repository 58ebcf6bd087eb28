// Stand-in for kotlin.collections.EmptyMap under its obfuscated name: d is the instance.
package w4;

public final class u_2 {
    public static final java.util.Map d = kotlin.collections.MapsKt.emptyMap();

    private u_2() {}
}
