/*
 * Supplies the contents of the detection dialog. Selector 0 lays out a padded column with a title,
 * the alert sound list, an explanatory line and a dismiss button. Any other selector shows the
 * detection as a single AlertItem wired to the same dismiss callback. The detection and the
 * callback are captured at construction and read on every call to g.
 */
package app.ui.screens;

import app.speech.align.MultiLambda;

import o0.s4_2;
import o0.v4_2;
import o0.w4_2;

import org.dallenex.app.R;
import org.dallenex.app.monitor.PendingDetection;

public final class DetectionDialogContent implements j5.e_2 {
    // Selects which of the merged lambda bodies runs.
    public final int classId;
    public final PendingDetection detection;
    public final j5.a_2 $onDismiss;

    public DetectionDialogContent(PendingDetection detection, j5.a_2 onDismiss, int classId) {
        this.classId = classId;
        this.detection = detection;
        this.$onDismiss = onDismiss;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        switch (this.classId) {
            case 0:
                {
                    r0.r_2 composer = (r0.r_2) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.N(changed & 1, (changed & 3) != 2)) {
                        // The value 24 is used both for the modifier around the column and for the
                        // spacing between its children, so changing it moves both.
                        float spacing = 24;
                        d1.o_2 modifierCompanion = d1.o_2.a;
                        d1.r_2 modifierScroll = a.a_2.S(androidx.compose.foundation.layout.b_2.f(modifierCompanion, spacing), a.a_2.M(composer));
                        u.r_2 measurePolicyColumn = u.q_2.a(u.j_2.g(spacing), composer, 6);
                        int hashCode = Long.hashCode(composer.T);
                        r0.k1_2 localMap = composer.l();
                        d1.r_2 modifierMaterialize = d1.a_2.c(modifierScroll, composer);
                        c2.c0_2 nodeConstructor = c2.i_2.b;
                        // Emits the column layout node and applies its policy, locals and modifier.
                        composer.Y();
                        if (composer.S) {
                            composer.k(nodeConstructor);
                        } else {
                            composer.i0();
                        }
                        r0.b_2.u(c2.i_2.e, measurePolicyColumn, composer);
                        r0.b_2.u(c2.i_2.d, localMap, composer);
                        c2.h_2 keyHashSetter = c2.i_2.f;
                        if (composer.S || !k5.l_2.b(composer.K(), hashCode)) {
                            c4.b_2.p(hashCode, composer, hashCode, keyHashSetter);
                        }
                        r0.b_2.u(c2.i_2.c, modifierMaterialize, composer);
                        String title = a.a_2.O(R.string.detection_dialog_01, new Object[0], composer);
                        r0.m2_2 localTypography = w4_2.a;
                        // The title takes the d style from the typography read through
                        // localTypography, and the explanatory line below takes the j style from
                        // the same source.
                        n2.m0_2 titleStyle = ((v4_2) composer.j(localTypography)).d;
                        Object semantics = composer.K();
                        // A new MultiLambda(8) is built only when composer.K() returns the
                        // r0.n_2.a sentinel, and is then handed to composer.f0. Otherwise the
                        // returned object is cast and reused as the title's semantics callback.
                        if (semantics == r0.n_2.a) {
                            semantics = new MultiLambda(8);
                            composer.f0(semantics);
                        }
                        s4_2.b(title, k2.m_2.a(modifierCompanion, false, (j5.c_2) semantics), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0,
                                131068);
                        ComposeScreens.AlertSoundList(detection, composer, 0);
                        s4_2.b(a.a_2.O(R.string.detection_dialog_02, new Object[0], composer), null, 0L, 0L, 0L, null, 0L, 0,
                                false, 0, 0, ((v4_2) composer.j(localTypography)).j, composer, 0, 131070);
                        // The button modifier is built from the constant 64 and Float.NaN. The
                        // button runs $onDismiss and draws lambdaSlot01 as its content.
                        d1.r_2 buttonModifier = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.a,
                                64, Float.NaN);
                        z0.c_2 buttonContent = ComposeScreens.lambdaSlot01;
                        ComposeScreens.FilledButton(this.$onDismiss, buttonModifier, false, buttonContent, composer, 3120, 4);
                        // Everything from the title to the button is emitted between the node
                        // setup and composer.p(true), so new children of the column go before this
                        // call.
                        composer.p(true);
                    } else {
                        composer.Q();
                    }
                    return v4.n_2.a;
                }
            default:
                {
                    r0.r_2 composer = (r0.r_2) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.N(changed & 1, (changed & 3) != 2)) {
                        // Passes true as the second argument and the dialog's own dismiss callback
                        // as the third, so the item shares the dialog's dismiss action.
                        ComposeScreens.AlertItem(detection, true, this.$onDismiss, composer, 48);
                    } else {
                        composer.Q();
                    }
                    return v4.n_2.a;
                }
        }
    }
}
