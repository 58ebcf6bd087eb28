/*
 * Returns r0.b_2.q applied to a string from the profile. Variant 0 uses details.name and falls
 * back to "" when the profile or name is null; any other variant uses details.speechText.
 */
package app.ui.screens;

import app.calibration.SoundProfile;

public final class SlotLabelAction implements j5.a_2 {
    public final int variant;
    public final SoundProfile state;

    public SlotLabelAction(SoundProfile calibration, int i) {
        this.variant = i;
        this.state = calibration;
    }

    @Override
    public final Object a() {
        switch (this.variant) {
            case 0:
                SoundProfile calibration = this.state;
                String str = calibration != null ? calibration.details.name : null;
                return r0.b_2.q(str == null ? "" : str);
            default:
                // Unlike variant 0, this branch does not guard against a null state.
                return r0.b_2.q(this.state.details.speechText);
        }
    }
}
