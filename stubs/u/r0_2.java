// Stand-in for androidx.compose.foundation.layout.RowScope(Instance) under its obfuscated name (also its invented
// name ButtonScope).
package u;

public final class r0_2 implements ButtonScope {
    public static final r0_2 a = new r0_2();

    private r0_2() {}

    /** RowScope.weight(1f): the weight is only carried */
    public static d1.r_2 a(r0_2 scope, d1.r_2 modifier) {
        // The modifier comes back unchanged, so no weight is kept, unlike Compose, which chains a
        // weight element onto it.
        return modifier;
    }
}
