// Stand-in for androidx.compose.material3.RadioButtonDefaults' tokens under an invented name.
package material;

public final class IndicatorDefaults {
    public static final float strokeWidth = 2.0F;

    private IndicatorDefaults() {}
}
