// Stand-in for androidx.compose.material3.SliderColors under its obfuscated name: a is tickColor(enabled, active).
package o0;

/**
 * Holds only tick colours; material3's SliderColors also has thumb and track colours.
 */
public final class n3_2 {
    public final long activeTickColor;
    public final long inactiveTickColor;
    public final long disabledActiveTickColor;
    public final long disabledInactiveTickColor;

    public n3_2(long activeTickColor, long inactiveTickColor, long disabledActiveTickColor, long disabledInactiveTickColor) {
        this.activeTickColor = activeTickColor;
        this.inactiveTickColor = inactiveTickColor;
        this.disabledActiveTickColor = disabledActiveTickColor;
        this.disabledInactiveTickColor = disabledInactiveTickColor;
    }

    public long a(boolean enabled, boolean active) {
        return enabled ? (active ? activeTickColor : inactiveTickColor) : (active ? disabledActiveTickColor : disabledInactiveTickColor);
    }
}
