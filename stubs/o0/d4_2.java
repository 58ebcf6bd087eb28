// Stand-in for androidx.compose.material3.SliderKt under its obfuscated name: records the slider's value and callback.
package o0;

public final class d4_2 {
    private d4_2() {}

    /** Slider(value, onValueChange, modifier, enabled, valueRange, steps, onValueChangeFinished, colors) */
    public static void b(float value, j5.c_2 onValueChange, d1.r_2 modifier, boolean enabled, p5.a_2 valueRange, int steps,
            Object onValueChangeFinished, Object colors, r0.r_2 composer, int changed) {
        r0.r_2.Node node = composer.node("Slider", null);
        // Kept as passed; material3's Slider clamps the value into valueRange and snaps it to
        // steps.
        node.progress = value;
        node.enabled = enabled;
        node.onChange = onValueChange;
    }
}
