/*
 * Holds one sound slot, its profile, an enabled flag and a click action; g passes them with the
 * composer from p1 to AlertScreens.SoundSlotRow and returns v4.n_2.a.
 */
package app.ui.screens;

import org.dallenex.domain.SoundSlot;

import app.calibration.SoundProfile;

public final class SoundSlotRowLambda implements j5.e_2 {
    public final SoundSlot slot;
    public final SoundProfile setup;
    public final boolean enabled;
    public final j5.a_2 onClick;

    public SoundSlotRowLambda(SoundSlot slot, SoundProfile setup, boolean enabled, j5.a_2 onClick, int lambdaIndex) {
        this.slot = slot;
        this.setup = setup;
        this.enabled = enabled;
        this.onClick = onClick;

    }

    @Override
    public final Object g(Object p1, Object p2) {
        // The flags are always r0.b_2.w(1), and p2 is ignored.
        int changedFlags = r0.b_2.w(1);
        AlertScreens.SoundSlotRow(this.slot, this.setup, this.enabled, this.onClick, (r0.r_2) p1, changedFlags);
        return v4.n_2.a;
    }
}
