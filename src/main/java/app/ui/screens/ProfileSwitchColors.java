/*
 * Draws a switch whose colour set is assembled by hand from the theme: the checked track and
 * border positions use ProfileColors.Accent, the unchecked parts come from the colour scheme, and
 * each disabled colour is derived from a token and an opacity. checked and enabled are passed
 * straight to the switch.
 */
package app.ui.screens;

import o0.l4_2;

public final class ProfileSwitchColors implements j5.e_2 {
    public final boolean checked;
    public final boolean enabled;

    public ProfileSwitchColors(boolean checked, boolean enabled) {
        this.checked = checked;
        this.enabled = enabled;
    }

    @Override
    public final Object g(Object o, Object o1) {
        r0.r_2 composer = (r0.r_2) o;
        int changed = (Integer) o1;
        // The second argument is false only when the low two bits of changed equal 2: changed = 2
        // gives false, while 0, 1 or 3 give true. On false, Q runs and no colours are resolved.
        if (composer.N(changed & 1, (changed & 3) != 2)) {
            long checkedThumbColor = k1.r_2.c;
            long accent = ProfileColors.Accent;
            r0.m2_2 localColorScheme = o0.o0_2.a;
            long uncheckedThumbColor = ((o0.n0_2) composer.j(localColorScheme)).s;
            long uncheckedTrackColor = ((o0.n0_2) composer.j(localColorScheme)).H;
            long uncheckedBorderColor = ((o0.n0_2) composer.j(localColorScheme)).A;
            long checkedIconColor = o0.o0_2.d(q0.a0_2.p, composer);
            long uncheckedIconColor = o0.o0_2.d(q0.a0_2.w, composer);
            // Each disabled colour follows one pattern: k1.r_2.b on a token colour and an opacity
            // token, then k1.e0_2.j with colour scheme field p.
            long disabledCheckedThumbColor = k1.e0_2.j(k1.r_2.b(o0.o0_2.d(q0.a0_2.a, composer), q0.a0_2.b),
                    ((o0.n0_2) composer.j(localColorScheme)).p);
            long disabledTrackBase = o0.o0_2.d(q0.a0_2.e, composer);
            // Shared by the disabled checked track and the disabled unchecked track and border.
            float disabledTrackOpacity = q0.a0_2.f;
            long disabledCheckedTrackColor = k1.e0_2.j(k1.r_2.b(disabledTrackBase, disabledTrackOpacity),
                    ((o0.n0_2) composer.j(localColorScheme)).p);
            // The disabled checked border is the constant k1.r_2.f rather than a derived colour.
            long disabledCheckedBorderColor = k1.r_2.f;
            long disabledCheckedIconColor = k1.e0_2.j(k1.r_2.b(o0.o0_2.d(q0.a0_2.c, composer), q0.a0_2.d),
                    ((o0.n0_2) composer.j(localColorScheme)).p);
            long disabledUncheckedThumbColor = k1.e0_2.j(k1.r_2.b(o0.o0_2.d(q0.a0_2.g, composer), q0.a0_2.h),
                    ((o0.n0_2) composer.j(localColorScheme)).p);
            long disabledUncheckedTrackColor = k1.e0_2.j(k1.r_2.b(o0.o0_2.d(q0.a0_2.k, composer), disabledTrackOpacity),
                    ((o0.n0_2) composer.j(localColorScheme)).p);
            long disabledUncheckedBorderColor = k1.e0_2.j(k1.r_2.b(o0.o0_2.d(q0.a0_2.l, composer), disabledTrackOpacity),
                    ((o0.n0_2) composer.j(localColorScheme)).p);
            long disabledUncheckedIconColor = k1.e0_2.j(k1.r_2.b(o0.o0_2.d(q0.a0_2.i, composer), q0.a0_2.j),
                    ((o0.n0_2) composer.j(localColorScheme)).p);
            // All sixteen arguments are longs passed by position, and accent fills the second and
            // third slots, so reordering them would swap colours without a compile error.
            l4_2 switchColors = new l4_2(checkedThumbColor, accent, accent, checkedIconColor, uncheckedThumbColor,
                    uncheckedTrackColor, uncheckedBorderColor, uncheckedIconColor, disabledCheckedThumbColor,
                    disabledCheckedTrackColor, disabledCheckedBorderColor, disabledCheckedIconColor,
                    disabledUncheckedThumbColor, disabledUncheckedTrackColor, disabledUncheckedBorderColor,
                    disabledUncheckedIconColor);
            androidx.compose.material3.a_2.a(this.checked, null, this.enabled, switchColors, composer, 48);
        } else {
            composer.Q();
        }
        return v4.n_2.a;
    }
}
