/*
 * Packs four lazy-list bodies into one three-argument callback and picks one by variant. Variants
 * 0 and 1 both render ComposeScreens.ProfileSection from the same state, options and slot. Variant
 * 2 renders a SectionCard titled by the alert_appearance_title string. That card's body is a new
 * AlertSectionContent with variant 3, which falls through to the default branch. The default
 * branch shows an AlertColorPicker for the profile's current alertColor and sends each selection
 * to a callback built from slot and state.
 */
package app.ui.screens;

import app.calibration.SoundProfile;
import k5.Intrinsics;
import org.dallenex.app.R;
import org.dallenex.domain.AlertColor;
import v4.Unit;

public final class AlertSectionContent implements j5.Function3 {
    public final int variant;
    public final SoundProfile state;
    public final AlertOptions options;
    public final AssistantViewModel slot;

    public AlertSectionContent(SoundProfile state, AlertOptions options, AssistantViewModel slot,int variant) {
        this.variant=variant;
        this.state = state;
        this.options=options;
        this.slot=slot;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        switch (this.variant) {
            case 0: {
                w.c_2 LazyItemScope = (w.c_2) object;
                r0.r_2 composer = (r0.r_2) object2;
                int num = (Integer) object3;
                Intrinsics.f("$this$item", LazyItemScope);
                // N gets the low bit of num and whether bits 1 and 16 together equal exactly 16.
                // For num 16 that second argument is false; for num 17 or 0 it is true. When N
                // returns false, Q runs instead and nothing is drawn.
                if (composer.N(num & 1, (num & 17) != 16)) {
                    ComposeScreens.ProfileSection(state,options,slot, composer, 0);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                w.c_2 LazyItemScope2 = (w.c_2) object;
                r0.r_2 composer2 = (r0.r_2) object2;
                int num2 = (Integer) object3;
                Intrinsics.f("$this$item", LazyItemScope2);
                if (composer2.N(num2 & 1, (num2 & 17) != 16)) {
                    ComposeScreens.ProfileSection(state,options,slot, composer2, 0);
                } else {
                    composer2.Q();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                w.c_2 LazyItemScope3 = (w.c_2) object;
                r0.r_2 composer3 = (r0.r_2) object2;
                int num3 = (Integer) object3;
                Intrinsics.f("$this$item", LazyItemScope3);
                if (composer3.N(num3 & 1, (num3 & 17) != 16)) {
                    // The body lambda captures the same state, options and slot, so the nested
                    // variant-3 picker sees the same data as this card.
                    ComposeScreens.SectionCard(a.a_2.O(R.string.alert_appearance_title, new Object[0], composer3), z0.h_2.d(-267196577, new AlertSectionContent(state,options, slot,3), composer3), composer3, 48);
                } else {
                    composer3.Q();
                }
                return Unit.INSTANCE;
            }
            default: {
                u.s_2 SectionCardScope = (u.s_2) object;
                r0.r_2 composer4 = (r0.r_2) object2;
                int num4 = (Integer) object3;
                Intrinsics.f("$this$SectionCard", SectionCardScope);
                if (composer4.N(num4 & 1, (num4 & 17) != 16)) {
                    AlertColor alertColor = state.details.alertColor;
                    // Picking a color is allowed only when options is neither busy nor loading and
                    // both error and pending are null; any one of these disables the picker.
                    boolean z = !options.busy && !options.loading&&options.error==null&&options.pending==null;
                    AssistantViewModel slot=this.slot;
                    Object objValue = slot;
                    boolean changed = composer4.h(objValue) | composer4.h(state);
                    Object onColorSelected = composer4.K();
                    // The selection callback is rebuilt only when h reports a different slot or
                    // state, or when K yields the r0.n_2.a marker. Otherwise the object K returned
                    // is reused, so the picker keeps getting the same callback.
                    if (changed || onColorSelected == r0.n_2.a) {
                        onColorSelected = new b0.w1_2(8, slot, state);
                        composer4.f0(onColorSelected);
                    }
                    ComposeScreens.AlertColorPicker(alertColor, z, (j5.Function1) onColorSelected, composer4, 0);
                } else {
                    composer4.Q();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
