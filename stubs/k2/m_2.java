// Stand-in for androidx.compose.ui.semantics.SemanticsModifierKt under its obfuscated name: semantics are only carried.
package k2;

public final class m_2 {
    private m_2() {}

    /** Modifier.semantics(mergeDescendants, properties) */
    public static d1.r_2 a(d1.r_2 modifier, boolean mergeDescendants, j5.c_2 properties) {
        // Returns the modifier unchanged, so properties never runs; Compose appends a semantics
        // element that calls it.
        return modifier;
    }
}
