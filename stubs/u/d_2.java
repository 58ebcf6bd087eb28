// Stand-in for androidx.compose.foundation.layout.SpacerKt under its obfuscated name: a spacer shows nothing.
package u;

public final class d_2 {
    private d_2() {}

    /** Spacer(modifier) */
    public static void a(d1.r_2 modifier, r0.r_2 composer) {
    }
}
