// Stand-in for androidx.compose.ui.semantics.SemanticsPropertiesKt under its obfuscated name: semantics are only carried,
// so the setters record nothing.
package k2;

public final class v_2 {
    private v_2() {}

    /** setLiveRegion(receiver, mode) */
    public static void d(k_2 receiver, int mode) {
    }

    /** heading(receiver) */
    public static void b(k_2 receiver) {
    }
}
