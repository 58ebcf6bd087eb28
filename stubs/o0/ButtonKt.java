// Stand-in for androidx.compose.material3's Button (o0.p_2.i) under an invented name.
package o0;

public final class ButtonKt {
    private ButtonKt() {}

    public static void Button(j5.a_2 onClick, d1.r_2 modifier, boolean enabled, Object shape, Object colors, Object border,
            z0.c_2 content, r0.r_2 composer, int changed, int defaults) {
        p_2.i(onClick, modifier, enabled, shape, colors, border, content, composer, changed, defaults);
    }
}
