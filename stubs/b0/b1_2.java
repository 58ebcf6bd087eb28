// Stand-in for androidx.compose.foundation.text's selection-handle composables (TextFieldSelectionHandle) merged with
// KeyMapping_androidKt (a_3 the platform's default key mapping) under its obfuscated name: a handle draws nothing here.
package b0;

public final class b1_2 {
    /** platformDefaultKeyMapping */
    public static final y0_2 a_3 = new y0_2() {};

    private b1_2() {}

    /** TextFieldSelectionHandle(manager, isStartHandle, composer, changed) */
    public static void e(m0.u0_2 manager, boolean isStartHandle, r0.r_2 composer, int changed) {
    }
}
