// Stand-in for androidx.compose.material3's Switch under an invented name (o0.a_2 carries it); bit 2 of defaults: enabled.
package app.material;

public final class SwitchKt {
    private SwitchKt() {}

    public static void Switch(boolean checked, j5.c_2 onCheckedChange, boolean enabled, Object colors, r0.r_2 composer, int changed,
            int defaults) {
        o0.a_2.a(checked, onCheckedChange, (defaults & 4) != 0 || enabled, null, composer, 0);
    }
}
