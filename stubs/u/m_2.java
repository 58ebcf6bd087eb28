// Stand-in for androidx.compose.foundation.layout.BoxKt under its obfuscated name.
package u;

public final class m_2 {
    private m_2() {}

    /** the box measure policy(alignment, propagateMinConstraints) */
    public static a2.p0_2 d(d1.j_2 alignment, boolean propagateMinConstraints) {
        // Alignment and propagateMinConstraints are dropped here, unlike Compose, whose box policy
        // keeps both.
        return new a2.p0_2() {};
    }

    /** Box(modifier): an empty box shows nothing */
    public static void a(d1.r_2 modifier, r0.r_2 composer, int changed) {
    }
}
