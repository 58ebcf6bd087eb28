/*
 * Implements the three-argument f of j5.f_2 as eight behaviours, chosen by the caseIndex fixed at
 * construction. Cases 0 to 4 cast the arguments to a scope, an r0.r_2 and an Integer flag word,
 * and check the scope against its label with k5.l_2.f. They then either pass a string resource,
 * looked up through a.a_2.O, to s4_2.b, or call Q. Cases 5, 6 and the default branch instead
 * measure an a2.o0_2 with e and return the result of E or k on the a2.r0_2.
 */
package app.ui.screens;

import o0.s4_2;
import o0.v4_2;
import o0.w4_2;

import org.dallenex.app.R;

public final class ButtonLabelContent implements j5.f_2 {
    /**
     * Selects the switch branch in f: the values 0 to 6 each pick their own case, and any other
     * value falls to the default branch.
     */
    public final int caseIndex;

    public ButtonLabelContent(int i7) {
        this.caseIndex = i7;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        switch (this.caseIndex) {
            case 0:
                w.c_2 lazyItemScope = (w.c_2) obj;
                r0.r_2 composer = (r0.r_2) obj2;
                int intValue = ((Integer) obj3).intValue();
                k5.l_2.f("$this$item", lazyItemScope);
                // The guard passes N the flag's low bit and whether bits 0x11 differ from 16. With
                // flags 16 the second argument is false and the low bit is 0; with 17 it is true
                // and 1. When N returns false, Q is called instead of the text call.
                if (composer.N(intValue & 1, (intValue & 0x11) != 16)) {
                    AlertScreens.BodyText(a.a_2.O(R.string.settings_screen_08, new Object[0], composer), null, composer, 0, 2);
                } else {
                    composer.Q();
                }
                return v4.n_2.a;
            case 1:
                w.c_2 lazyItemScope2 = (w.c_2) obj;
                r0.r_2 composer2 = (r0.r_2) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                k5.l_2.f("$this$item", lazyItemScope2);
                if (composer2.N(intValue2 & 1, (intValue2 & 0x11) != 16)) {
                    String text = a.a_2.O(R.string.settings_screen_13, new Object[0], composer2);
                    // Unlike the other text cases, this one passes an explicit colour, field s of
                    // what j returns for o0.o0_2.a, and a style, field l of w4_2.a, with mask
                    // 131066 instead of 262142.
                    n2.m0_2 textStyle = ((v4_2) composer2.j(w4_2.a)).l;
                    s4_2.b(text, null, ((o0.n0_2) composer2.j(o0.o0_2.a)).s, 0L, 0L, null, 0L, 0, false, 0, 0, textStyle, composer2, 0, 131066);
                } else {
                    composer2.Q();
                }
                return v4.n_2.a;
            case 2:
                u.r0_2 buttonScope = (u.r0_2) obj;
                r0.r_2 composer3 = (r0.r_2) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                // Cases 2 to 4 check a button-scope receiver under a different label, and differ
                // from each other only in the string resource they show.
                k5.l_2.f("$this$AssistantSecondaryButton", buttonScope);
                if (composer3.N(intValue3 & 1, (intValue3 & 0x11) != 16)) {
                    s4_2.b(a.a_2.O(R.string.speech_transcribe, new Object[0], composer3), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 262142);
                } else {
                    composer3.Q();
                }
                return v4.n_2.a;
            case 3:
                u.r0_2 buttonScope2 = (u.r0_2) obj;
                r0.r_2 composer4 = (r0.r_2) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                k5.l_2.f("$this$AssistantPrimaryButton", buttonScope2);
                if (composer4.N(intValue4 & 1, (intValue4 & 0x11) != 16)) {
                    s4_2.b(a.a_2.O(R.string.speech_use_words, new Object[0], composer4), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer4, 0, 262142);
                } else {
                    composer4.Q();
                }
                return v4.n_2.a;
            case 4:
                u.r0_2 buttonScope3 = (u.r0_2) obj;
                r0.r_2 composer5 = (r0.r_2) obj2;
                int intValue5 = ((Integer) obj3).intValue();
                k5.l_2.f("$this$TextButton", buttonScope3);
                if (composer5.N(intValue5 & 1, (intValue5 & 0x11) != 16)) {
                    s4_2.b(a.a_2.O(R.string.speech_use_recording, new Object[0], composer5), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer5, 0, 262142);
                } else {
                    composer5.Q();
                }
                return v4.n_2.a;
            case 5:
                a2.r0_2 measureScope = (a2.r0_2) obj;
                // Measures with the incoming constraints unchanged (field a of the z2.a_2) and
                // reports exactly the placeable's d and e as the size, handing the placeable to
                // b0.k2_2 for placement.
                a2.z0_2 placeable = ((a2.o0_2) obj2).e(((z2.a_2) obj3).a);
                int width = placeable.d;
                int height = placeable.e;
                n2.p_2 alignmentLines = new n2.p_2(26);
                return measureScope.E(width, height, w4.u_2.d, alignmentLines, new b0.k2_2(placeable, 2));
            case 6:
                a2.r0_2 measureScope2 = (a2.r0_2) obj;
                a2.o0_2 measurable = (a2.o0_2) obj2;
                z2.a_2 constraints = (z2.a_2) obj3;
                // F converts p0.b_2.a into an int, which is doubled for both sides; for example,
                // padding 6 gives totalPadding 12.
                int padding = measureScope2.F(p0.b_2.a);
                long constraintsValue = constraints.a;
                int totalPadding = padding * 2;
                // The constraints go through z2.b_2.i with totalPadding as the second argument and
                // 0 as the third. The reported width is d minus totalPadding, so a 120-wide
                // placeable with padding 6 reports 108, while the height is kept.
                a2.z0_2 placeable2 = measurable.e(z2.b_2.i(constraintsValue, totalPadding, 0));
                int height2 = placeable2.e;
                return measureScope2.k(placeable2.d - totalPadding, height2, w4.u_2.d, new p0.a_2(padding, 1, placeable2));
            default:
                a2.r0_2 measureScope3 = (a2.r0_2) obj;
                a2.o0_2 measurable2 = (a2.o0_2) obj2;
                z2.a_2 constraints2 = (z2.a_2) obj3;
                int padding2 = measureScope3.F(p0.b_2.b);
                long constraintsValue2 = constraints2.a;
                int totalPadding2 = padding2 * 2;
                // Mirrors case 6 on the other axis: totalPadding goes into the third argument of
                // z2.b_2.i and is subtracted from height e, and p0.a_2 gets 0 where case 6 passes
                // 1.
                a2.z0_2 placeable3 = measurable2.e(z2.b_2.i(constraintsValue2, 0, totalPadding2));
                return measureScope3.k(placeable3.d, placeable3.e - totalPadding2, w4.u_2.d, new p0.a_2(padding2, 0, placeable3));
        }
    }
}
