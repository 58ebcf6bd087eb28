/*
 * Produces the monitor section in two layers, chosen by variant. Any variant other than 0 produces
 * a titled section. Its body is a new MonitorItems with the same state, action and flag but
 * variant 0, and that variant-0 instance produces the body itself: a count line followed by an
 * action button. In both layers, when composer.N returns false, composer.Q is called in place of
 * the content.
 */
package app.ui.screens;

import android.content.res.Resources;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.calibration.i0_2;

import j5.a_2;
import j5.f_2;

import k5.l_2;

import r0.r_2;

import u.s_2;

import w.c_2;

import v4.n_2;

import java.util.Arrays;

import org.dallenex.app.R;

public final class MonitorItems implements f_2 {
    public final int variant;
    public final i0_2 monitorState;
    public final a_2 onAction;
    public final boolean actionDisabled;

    public MonitorItems(i0_2 monitorState, a_2 onAction, boolean actionDisabled, int variant) {
        this.variant = variant;
        this.monitorState = monitorState;
        this.onAction = onAction;
        this.actionDisabled = actionDisabled;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                s_2 sectionCardScope = (s_2) obj;
                r_2 composer = (r_2) obj2;
                int intValue = ((Integer) obj3).intValue();
                l_2.f("$this$SectionCard", sectionCardScope);
                // N's second argument is false only when bits 0 and 4 of the flags read exactly
                // 16. For example, flags 16 give false, while 17 or 0 give true.
                if (!composer.N(intValue & 1, (intValue & 17) != 16)) {
                    composer.Q();
                } else {
                    i0_2 state = this.monitorState;
                    int i = state.c;
                    // The count c is passed twice: once as the quantity that picks the plural
                    // form, and once as the single format argument. With c = 3, the form for 3 is
                    // chosen and filled with 3.
                    String quantityString = composer.context.getResources().getQuantityString(R.plurals.monitor_screens_25, i, Arrays.copyOf(new Object[]{Integer.valueOf(i)}, 1));
                    AlertScreens.BodyText(quantityString, null, composer, 0, 2);
                    // The button is enabled exactly when actionDisabled is false, and onAction is
                    // passed through unchanged.
                    AlertScreens.ActionButton(a.a_2.O(R.string.monitor_screens_26, new Object[0], composer), this.onAction, null, !this.actionDisabled, ButtonStyle.SECONDARY, null, composer, 24576, 36);
                }
                return n_2.a;
            default:
                c_2 lazyItemScope = (c_2) obj;
                r_2 composer2 = (r_2) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                l_2.f("$this$item", lazyItemScope);
                if (!composer2.N(intValue2 & 1, (intValue2 & 17) != 16)) {
                    composer2.Q();
                } else {
                    // The nested block is built with variant 0, which reaches case 0 above and not
                    // this default branch again.
                    AlertScreens.TitledSection(a.a_2.O(R.string.monitor_screens_24, new Object[0], composer2), z0.h_2.d(-665127230, new MonitorItems(this.monitorState, this.onAction, this.actionDisabled, 0), composer2), composer2, 48);
                }
                return n_2.a;
        }
    }
}
