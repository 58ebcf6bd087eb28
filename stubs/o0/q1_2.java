// Stand-in for androidx.compose.material3.NavigationBarItemColors under its obfuscated name.
package o0;

public final class q1_2 {
    /** a selectedIcon, b selectedText, c indicator, d unselectedIcon, e unselectedText, f disabledIcon, g disabledText */
    public final long a, b, c, d, e, f, g;

    public q1_2(long selectedIcon, long selectedText, long indicator, long unselectedIcon, long unselectedText, long disabledIcon,
            long disabledText) {
        this.a = selectedIcon;
        this.b = selectedText;
        this.c = indicator;
        this.d = unselectedIcon;
        this.e = unselectedText;
        this.f = disabledIcon;
        this.g = disabledText;
    }
}
