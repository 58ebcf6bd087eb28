/*
 * Holds thirty small blocks behind one entry point, chosen by the variant given at construction.
 * Cases 0 to 28 each have their own block, and every other value, such as 29 or -1, falls to the
 * last one. Each block casts its first argument to the receiver it expects (an item scope c_2, a
 * card scope s_2 or a button scope r0_2), casts the second to the composer and unboxes the third
 * as flags. It then either emits its content or calls Q. Most blocks hand one R.string id, through
 * a.a_2.O, to s4_2.b or to an AlertScreens helper. No block keeps state in this object, which
 * holds only variant.
 */
package app.ui.screens;

import o0.s4_2;
import o0.v4_2;
import o0.w4_2;

import j5.f_2;

import k5.l_2;

import app.speech.align.MultiLambda;

import r0.r_2;

import u.r0_2;
import u.s_2;

import w.c_2;

import v4.n_2;

import org.dallenex.app.R;

public final class ScreenItems implements f_2 {
    /**
     * Fixed at construction, this value picks the case in f, so one class serves as thirty blocks.
     * If a caller passes a first argument of a type other than the one its case casts to, the cast
     * throws ClassCastException.
     */
    public final int variant;

    public ScreenItems(int i) {
        this.variant = i;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        // Receiver types by case: 0, 2, 6, 7, 9 to 13, 15, 18, 19, 28 and default take c_2. Cases
        // 1, 3 and 8 take s_2. Cases 4, 5, 14, 16, 17 and 20 to 27 take r0_2. Match the variant to
        // the slot it is used in.
        switch (this.variant) {
            case 0:
                c_2 lazyItemScope = (c_2) obj;
                r_2 composer = (r_2) obj2;
                int intValue = ((Integer) obj3).intValue();
                l_2.f("$this$item", lazyItemScope);
                // Here the test is written positively: content when N is true, Q otherwise. Cases
                // that negate the test and swap the branches behave the same. N's second argument
                // is false only when bits 0 and 4 of the flags are exactly 16.
                if (composer.N(intValue & 1, (intValue & 17) != 16)) {
                    // Cases 0, 7 and 13 make this same call with identical arguments, so a change
                    // meant for all three must be made in each.
                    o0.w2.c(androidx.compose.foundation.layout.c_2.a, 0L, 0L, 0, 0.0f, composer, 6);
                } else {
                    composer.Q();
                }
                return n_2.a;
            case 1:
                s_2 sectionCardScope = (s_2) obj;
                r_2 composer2 = (r_2) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                l_2.f("$this$SectionCard", sectionCardScope);
                if (!composer2.N(intValue2 & 1, (intValue2 & 17) != 16)) {
                    composer2.Q();
                } else {
                    // A card body with a single BodyText. Case 8 has the same shape with its own
                    // string id.
                    AlertScreens.BodyText(a.a_2.O(R.string.history_screen_04, new Object[0], composer2), null, composer2, 0, 2);
                }
                return n_2.a;
            case 2:
                c_2 lazyItemScope2 = (c_2) obj;
                r_2 composer3 = (r_2) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                l_2.f("$this$item", lazyItemScope2);
                if (!composer3.N(intValue3 & 1, (intValue3 & 17) != 16)) {
                    composer3.Q();
                } else {
                    // The section body is the shared AlertScreens.lambdaSlot33 rather than a block
                    // built here. Case 9 follows the same shape with lambdaSlot48, and
                    // MonitorItems builds its body instead.
                    AlertScreens.TitledSection(a.a_2.O(R.string.history_screen_03, new Object[0], composer3), AlertScreens.lambdaSlot33, composer3, 48);
                }
                return n_2.a;
            case 3:
                s_2 assistantCard = (s_2) obj;
                r_2 composer4 = (r_2) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                l_2.f("$this$AssistantCard", assistantCard);
                if (!composer4.N(intValue4 & 1, (intValue4 & 17) != 16)) {
                    composer4.Q();
                } else {
                    // Two calls in order: a title row with AppIcons.historyCardIcon, then body
                    // text. Swapping them swaps the order in which they are handed to the
                    // composer.
                    AlertScreens.IconTitleRow(a.a_2.O(R.string.history_screen_05, new Object[0], composer4), AppIcons.historyCardIcon, null, composer4, 48, 4);
                    AlertScreens.BodyText(a.a_2.O(R.string.history_screen_06, new Object[0], composer4), null, composer4, 0, 2);
                }
                return n_2.a;
            case 4:
                r0_2 textButton = (r0_2) obj;
                r_2 composer5 = (r_2) obj2;
                int intValue5 = ((Integer) obj3).intValue();
                l_2.f("$this$TextButton", textButton);
                if (composer5.N(intValue5 & 1, (intValue5 & 17) != 16)) {
                    // Label only. The trailing 262142 appears on every s4_2.b call in this file
                    // that passes just the text and the composer.
                    s4_2.b(a.a_2.O(R.string.pack_remove, new Object[0], composer5), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer5, 0, 262142);
                } else {
                    composer5.Q();
                }
                return n_2.a;
            case 5:
                r0_2 textButton2 = (r0_2) obj;
                r_2 composer6 = (r_2) obj2;
                int intValue6 = ((Integer) obj3).intValue();
                l_2.f("$this$TextButton", textButton2);
                if (composer6.N(intValue6 & 1, (intValue6 & 17) != 16)) {
                    // Same shape as case 4 with a different label id. Callers choose the label
                    // purely by the variant number they pass.
                    s4_2.b(a.a_2.O(R.string.pack_cancel, new Object[0], composer6), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer6, 0, 262142);
                } else {
                    composer6.Q();
                }
                return n_2.a;
            case 6:
                c_2 lazyItemScope3 = (c_2) obj;
                r_2 composer7 = (r_2) obj2;
                int intValue7 = ((Integer) obj3).intValue();
                l_2.f("$this$item", lazyItemScope3);
                if (!composer7.N(intValue7 & 1, (intValue7 & 17) != 16)) {
                    composer7.Q();
                } else {
                    // The text, style and modifier are gathered first. The style comes from field
                    // g of the v4_2 value that j reads under w4_2.a.
                    String text = a.a_2.O(R.string.monitor_screens_21, new Object[0], composer7);
                    n2.m0_2 style = ((v4_2) composer7.j(w4_2.a)).g;
                    // remembered once per composition slot
                    Object semanticsBlock = composer7.K();
                    // When K hands back r0.n_2.a, a new MultiLambda(27) is made and passed to f0.
                    // Any other value K returns is used as is. The result is then cast to j5.c_2,
                    // so whatever sits in that slot must be of that type.
                    if (semanticsBlock == r0.n_2.a) {
                        semanticsBlock = new MultiLambda(27);
                        composer7.f0(semanticsBlock);
                    }
                    // The modifier is k2.m_2.a over d1.o_2.a with false and the remembered block.
                    // The last number here is 131068, which is 2 below case 19's 131070 (style
                    // only). Across this file the number drops by 2 for a supplied second argument
                    // and by 4 for a supplied third argument.
                    s4_2.b(text, k2.m_2.a(d1.o_2.a, false, (j5.c_2) semanticsBlock), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, style, composer7, 0, 131068);
                }
                return n_2.a;
            case 7:
                c_2 dividerItemScope = (c_2) obj;
                r_2 dividerComposer = (r_2) obj2;
                int intValue8 = ((Integer) obj3).intValue();
                l_2.f("$this$item", dividerItemScope);
                if (!dividerComposer.N(intValue8 & 1, (intValue8 & 17) != 16)) {
                    dividerComposer.Q();
                } else {
                    // Identical to the calls in cases 0 and 13. Only the receiver variable name
                    // differs.
                    o0.w2.c(androidx.compose.foundation.layout.c_2.a, 0L, 0L, 0, 0.0f, dividerComposer, 6);
                }
                return n_2.a;
            case 8:
                s_2 sectionCardScope2 = (s_2) obj;
                r_2 composer8 = (r_2) obj2;
                int intValue9 = ((Integer) obj3).intValue();
                l_2.f("$this$SectionCard", sectionCardScope2);
                if (!composer8.N(intValue9 & 1, (intValue9 & 17) != 16)) {
                    composer8.Q();
                } else {
                    // Card body with one string id. It is the s_2 counterpart of the item-scope
                    // text in case 12.
                    AlertScreens.BodyText(a.a_2.O(R.string.monitor_screens_23, new Object[0], composer8), null, composer8, 0, 2);
                }
                return n_2.a;
            case 9:
                c_2 lazyItemScope4 = (c_2) obj;
                r_2 composer9 = (r_2) obj2;
                int intValue10 = ((Integer) obj3).intValue();
                l_2.f("$this$item", lazyItemScope4);
                if (!composer9.N(intValue10 & 1, (intValue10 & 17) != 16)) {
                    composer9.Q();
                } else {
                    // Titled section like case 2, with body slot lambdaSlot48.
                    AlertScreens.TitledSection(a.a_2.O(R.string.monitor_screens_22, new Object[0], composer9), AlertScreens.lambdaSlot48, composer9, 48);
                }
                return n_2.a;
            case 10:
                c_2 lazyItemScope5 = (c_2) obj;
                r_2 composer10 = (r_2) obj2;
                int intValue11 = ((Integer) obj3).intValue();
                l_2.f("$this$item", lazyItemScope5);
                if (!composer10.N(intValue11 & 1, (intValue11 & 17) != 16)) {
                    composer10.Q();
                } else {
                    // Text with style field l and a color taken from field s of the o0.n0_2 value
                    // read under o0.o0_2.a.
                    String text2 = a.a_2.O(R.string.monitor_screens_27, new Object[0], composer10);
                    n2.m0_2 style2 = ((v4_2) composer10.j(w4_2.a)).l;
                    // 131066 is 131070 minus 4: a style is passed as in case 19, and the third
                    // argument is also filled.
                    s4_2.b(text2, null, ((o0.n0_2) composer10.j(o0.o0_2.a)).s, 0L, 0L, null, 0L, 0, false, 0, 0, style2, composer10, 0, 131066);
                }
                return n_2.a;
            case 11:
                c_2 lazyItemScope6 = (c_2) obj;
                r_2 composer11 = (r_2) obj2;
                int intValue12 = ((Integer) obj3).intValue();
                l_2.f("$this$item", lazyItemScope6);
                if (!composer11.N(intValue12 & 1, (intValue12 & 17) != 16)) {
                    composer11.Q();
                } else {
                    // Header from a string id. Case 28 emits the same kind of header with a
                    // settings id.
                    AlertScreens.SectionHeader(a.a_2.O(R.string.monitor_screens_36, new Object[0], composer11), composer11, 0);
                }
                return n_2.a;
            case 12:
                c_2 lazyItemScope7 = (c_2) obj;
                r_2 composer12 = (r_2) obj2;
                int intValue13 = ((Integer) obj3).intValue();
                l_2.f("$this$item", lazyItemScope7);
                if (!composer12.N(intValue13 & 1, (intValue13 & 17) != 16)) {
                    composer12.Q();
                } else {
                    // Plain BodyText directly under an item scope, with no surrounding card,
                    // unlike cases 1 and 8.
                    AlertScreens.BodyText(a.a_2.O(R.string.monitor_screens_37, new Object[0], composer12), null, composer12, 0, 2);
                }
                return n_2.a;
            case 13:
                c_2 lazyItemScope8 = (c_2) obj;
                r_2 composer13 = (r_2) obj2;
                int intValue14 = ((Integer) obj3).intValue();
                l_2.f("$this$item", lazyItemScope8);
                if (composer13.N(intValue14 & 1, (intValue14 & 17) != 16)) {
                    o0.w2.c(androidx.compose.foundation.layout.c_2.a, 0L, 0L, 0, 0.0f, composer13, 6);
                } else {
                    composer13.Q();
                }
                return n_2.a;
            case 14:
                r0_2 textButton3 = (r0_2) obj;
                r_2 composer14 = (r_2) obj2;
                int intValue15 = ((Integer) obj3).intValue();
                l_2.f("$this$TextButton", textButton3);
                if (!composer14.N(intValue15 & 1, (intValue15 & 17) != 16)) {
                    composer14.Q();
                } else {
                    // Button label. This case and 4, 5, 17 and 27 all run under a
                    // "$this$TextButton" receiver.
                    s4_2.b(a.a_2.O(R.string.profile_screens_21, new Object[0], composer14), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer14, 0, 262142);
                }
                return n_2.a;
            case 15:
                c_2 item = (c_2) obj;
                r_2 composer15 = (r_2) obj2;
                int intValue16 = ((Integer) obj3).intValue();
                l_2.f("$this$item", item);
                if (composer15.N(intValue16 & 1, (intValue16 & 17) != 16)) {
                    // Text passed straight to s4_2.b under an item scope, with no style, color or
                    // modifier. Case 18 has the same shape.
                    s4_2.b(a.a_2.O(R.string.profile_screens_24, new Object[0], composer15), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer15, 0, 262142);
                } else {
                    composer15.Q();
                }
                return n_2.a;
            case 16:
                r0_2 assistantSecondaryButton = (r0_2) obj;
                r_2 composer16 = (r_2) obj2;
                int intValue17 = ((Integer) obj3).intValue();
                l_2.f("$this$AssistantSecondaryButton", assistantSecondaryButton);
                if (composer16.N(intValue17 & 1, (intValue17 & 17) != 16)) {
                    // The only button label here with a color: field w of the o0.n0_2 value. The
                    // third argument is filled, so the mask is 262138, 4 below 262142.
                    s4_2.b(a.a_2.O(R.string.profile_screens_58, new Object[0], composer16), null, ((o0.n0_2) composer16.j(o0.o0_2.a)).w, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer16, 0, 262138);
                } else {
                    composer16.Q();
                }
                return n_2.a;
            case 17:
                r0_2 textButton4 = (r0_2) obj;
                r_2 composer17 = (r_2) obj2;
                int intValue18 = ((Integer) obj3).intValue();
                l_2.f("$this$TextButton", textButton4);
                if (composer17.N(intValue18 & 1, (intValue18 & 17) != 16)) {
                    // Plain text-button label, same call shape as case 14.
                    s4_2.b(a.a_2.O(R.string.profile_screens_83, new Object[0], composer17), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer17, 0, 262142);
                } else {
                    composer17.Q();
                }
                return n_2.a;
            case 18:
                c_2 item2 = (c_2) obj;
                r_2 composer18 = (r_2) obj2;
                int intValue19 = ((Integer) obj3).intValue();
                l_2.f("$this$item", item2);
                if (composer18.N(intValue19 & 1, (intValue19 & 17) != 16)) {
                    // Same shape as case 15, with the single_record_intro id.
                    s4_2.b(a.a_2.O(R.string.single_record_intro, new Object[0], composer18), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer18, 0, 262142);
                } else {
                    composer18.Q();
                }
                return n_2.a;
            case 19:
                c_2 items = (c_2) obj;
                r_2 composer19 = (r_2) obj2;
                int intValue20 = ((Integer) obj3).intValue();
                l_2.f("$this$item", items);
                if (!composer19.N(intValue20 & 1, (intValue20 & 17) != 16)) {
                    composer19.Q();
                } else {
                    // Style field l of the v4_2 value is passed directly. It is the only change
                    // from the plain call, and it takes the mask from 262142 to 131070.
                    s4_2.b(a.a_2.O(R.string.quick_setup_screen_35, new Object[0], composer19), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((v4_2) composer19.j(w4_2.a)).l, composer19, 0, 131070);
                }
                return n_2.a;
            case 20:
                r0_2 textButton5 = (r0_2) obj;
                r_2 composer20 = (r_2) obj2;
                int intValue21 = ((Integer) obj3).intValue();
                l_2.f("$this$TextButton", textButton5);
                if (composer20.N(intValue21 & 1, (intValue21 & 17) != 16)) {
                    // Plain text-button label for the quick setup flow.
                    s4_2.b(a.a_2.O(R.string.quick_setup_screen_36, new Object[0], composer20), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer20, 0, 262142);
                } else {
                    composer20.Q();
                }
                return n_2.a;
            case 21:
                r0_2 assistantPrimaryButton = (r0_2) obj;
                r_2 composer21 = (r_2) obj2;
                int intValue22 = ((Integer) obj3).intValue();
                l_2.f("$this$AssistantPrimaryButton", assistantPrimaryButton);
                if (composer21.N(intValue22 & 1, (intValue22 & 17) != 16)) {
                    // Label inside an "AssistantPrimaryButton" receiver. Cases 24 and 26 have the
                    // same shape with other ids.
                    s4_2.b(a.a_2.O(R.string.quick_setup_screen_41, new Object[0], composer21), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer21, 0, 262142);
                } else {
                    composer21.Q();
                }
                return n_2.a;
            case 22:
                r0_2 buttonScope = (r0_2) obj;
                r_2 composer22 = (r_2) obj2;
                int intValue23 = ((Integer) obj3).intValue();
                l_2.f("$this$AssistantSecondaryButton", buttonScope);
                if (composer22.N(intValue23 & 1, (intValue23 & 17) != 16)) {
                    // The receiver variable name differs from cases 16, 23 and 25, but the
                    // receiver string and cast type are the same.
                    s4_2.b(a.a_2.O(R.string.quick_setup_screen_45, new Object[0], composer22), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer22, 0, 262142);
                } else {
                    composer22.Q();
                }
                return n_2.a;
            case 23:
                r0_2 assistantSecondaryButton2 = (r0_2) obj;
                r_2 composer23 = (r_2) obj2;
                int intValue24 = ((Integer) obj3).intValue();
                l_2.f("$this$AssistantSecondaryButton", assistantSecondaryButton2);
                if (composer23.N(intValue24 & 1, (intValue24 & 17) != 16)) {
                    // Secondary-button label with a plain call, unlike case 16, which adds a
                    // color.
                    s4_2.b(a.a_2.O(R.string.quick_setup_screen_08, new Object[0], composer23), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer23, 0, 262142);
                } else {
                    composer23.Q();
                }
                return n_2.a;
            case 24:
                r0_2 assistantPrimaryButton2 = (r0_2) obj;
                r_2 composer24 = (r_2) obj2;
                int intValue25 = ((Integer) obj3).intValue();
                l_2.f("$this$AssistantPrimaryButton", assistantPrimaryButton2);
                if (composer24.N(intValue25 & 1, (intValue25 & 17) != 16)) {
                    // Primary-button label with a plain call.
                    s4_2.b(a.a_2.O(R.string.quick_setup_screen_11, new Object[0], composer24), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer24, 0, 262142);
                } else {
                    composer24.Q();
                }
                return n_2.a;
            case 25:
                r0_2 assistantSecondaryButton3 = (r0_2) obj;
                r_2 composer25 = (r_2) obj2;
                int intValue26 = ((Integer) obj3).intValue();
                l_2.f("$this$AssistantSecondaryButton", assistantSecondaryButton3);
                if (composer25.N(intValue26 & 1, (intValue26 & 17) != 16)) {
                    // Secondary-button label that reuses a single_record id inside this run of
                    // quick setup labels.
                    s4_2.b(a.a_2.O(R.string.single_record_again, new Object[0], composer25), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer25, 0, 262142);
                } else {
                    composer25.Q();
                }
                return n_2.a;
            case 26:
                r0_2 assistantPrimaryButton3 = (r0_2) obj;
                r_2 composer26 = (r_2) obj2;
                int intValue27 = ((Integer) obj3).intValue();
                l_2.f("$this$AssistantPrimaryButton", assistantPrimaryButton3);
                if (composer26.N(intValue27 & 1, (intValue27 & 17) != 16)) {
                    // Primary-button label with a plain call.
                    s4_2.b(a.a_2.O(R.string.quick_setup_screen_15, new Object[0], composer26), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer26, 0, 262142);
                } else {
                    composer26.Q();
                }
                return n_2.a;
            case 27:
                r0_2 textButton6 = (r0_2) obj;
                r_2 composer27 = (r_2) obj2;
                int intValue28 = ((Integer) obj3).intValue();
                l_2.f("$this$TextButton", textButton6);
                if (composer27.N(intValue28 & 1, (intValue28 & 17) != 16)) {
                    // Text-button label with a plain call.
                    s4_2.b(a.a_2.O(R.string.quick_setup_screen_34, new Object[0], composer27), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer27, 0, 262142);
                } else {
                    composer27.Q();
                }
                return n_2.a;
            case 28:
                c_2 lazyItemScope9 = (c_2) obj;
                r_2 composer28 = (r_2) obj2;
                int intValue29 = ((Integer) obj3).intValue();
                l_2.f("$this$item", lazyItemScope9);
                if (!composer28.N(intValue29 & 1, (intValue29 & 17) != 16)) {
                    composer28.Q();
                } else {
                    // Section header with a settings id, the same helper and arguments as case 11.
                    AlertScreens.SectionHeader(a.a_2.O(R.string.settings_screen_01, new Object[0], composer28), composer28, 0);
                }
                return n_2.a;
            // Reached by variant 29 and by any value outside 0 to 28, negatives included. A
            // mistyped variant therefore yields the settings body text, or throws
            // ClassCastException if obj is not a c_2.
            default:
                c_2 lazyItemScope10 = (c_2) obj;
                r_2 composer29 = (r_2) obj2;
                int intValue30 = ((Integer) obj3).intValue();
                l_2.f("$this$item", lazyItemScope10);
                if (!composer29.N(intValue30 & 1, (intValue30 & 17) != 16)) {
                    composer29.Q();
                } else {
                    // BodyText under an item scope, the settings counterpart of case 12.
                    AlertScreens.BodyText(a.a_2.O(R.string.settings_screen_02, new Object[0], composer29), null, composer29, 0, 2);
                }
                return n_2.a;
        }
    }
}
