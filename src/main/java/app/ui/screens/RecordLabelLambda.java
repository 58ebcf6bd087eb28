package app.ui.screens;


import app.calibration.SoundProfile;



import o0.ColorScheme;
import o0.MaterialColors;

import org.dallenex.app.R;





public final class RecordLabelLambda implements j5.f_2 {
    public final SoundProfile profile;
    public final int id;

    /**
     * The id picks the content: 0 is the record button label, and any other value is the
     * created-date line.
     */
    public RecordLabelLambda(SoundProfile soundProfile, int id) {
        this.id = id;
        this.profile = soundProfile;
    }

    @Override // j5.f_2
    public final Object f(Object receiver, Object composerObject, Object changedFlags) {
        kotlin.Unit unit = v4.n_2.a;
        String str = null;
        switch (this.id) {
            case 0:
                u.r0_2 buttonScope = (u.r0_2) receiver;
                r0.r_2 composer = (r0.r_2) composerObject;
                int intValue = (Integer) changedFlags;
                k5.l_2.f("$this$AssistantPrimaryButton", buttonScope);
                if (!composer.N(intValue & 1, (intValue & 17) != 16)) {
                    composer.Q();
                    break;
                } else {
                    // A profile with any targets offers to record again; with zero targets, the
                    // first-time label is shown. The profile must not be null here.
                    if (this.profile.countTargets() > 0) {
                        composer.V(59551380);
                        str = a.a_2.O(R.string.single_record_again, new Object[0], composer);
                    } else {
                        composer.V(59552566);
                        str = a.a_2.O(R.string.quick_setup_screen_15, new Object[0], composer);
                    }
                    composer.p(false);
                    o0.s4_2.b(str, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 262142);
                    break;
                }
            default:
                w.c_2 lazyItemScope = (w.c_2) receiver;
                r0.r_2 composer2 = (r0.r_2) composerObject;
                int intValue2 = (Integer) changedFlags;
                k5.l_2.f("$this$item", lazyItemScope);
                if (!composer2.N(intValue2 & 1, (intValue2 & 17) != 16)) {
                    composer2.Q();
                    break;
                } else {
                    // The creation date is formatted within the composition and placed into the
                    // resource string, then colored with the scheme's onSurface color.
                    o0.s4_2.b(a.a_2.O(R.string.profile_screens_02, new Object[]{a.a_2.formatDate(this.profile.createdAt, 0, null, composer2, 6)}, composer2), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((MaterialColors) composer2.j(ColorScheme.LocalColors)).onSurface, composer2, 0, 131070);
                    break;
                }
        }
        return unit;
    }
}
