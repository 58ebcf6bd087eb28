/*
 * Picks one of thirty fixed bodies by the variant field and runs it each time the three-argument
 * function is invoked: variants 0 to 28 each have their own case, and every other value runs the
 * default body. Each body casts its arguments to a scope object, an r0.r_2 composer and an int
 * flag word, then passes the scope with a receiver label to k5.l_2.f. It then asks composer.N
 * whether to emit content. On true, every body except variants 18 and 24 resolves R.string
 * resources through a.a_2.O and hands them to s4_2.b or to ComposeScreens helpers; on false it
 * calls composer.Q. All bodies return Unit.INSTANCE, and the only state is the final variant.
 */
package app.ui.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import o0.s4_2;
import o0.v4_2;
import o0.w4_2;

import org.dallenex.app.R;

/**
 * Composable content lambdas shared by the screens; {@link #variant} selects which one runs.
 */
public final class ScreenComposableLambdas implements Function3<Object, Object, Object, Object> {
    /**
     * Set once in the constructor and never reassigned, so one instance always runs the same body
     * on every invoke. Values 0 to 28 each match a case; any other value, for example 29 or -1,
     * falls through to the default body.
     */
    public final int variant;

    /**
     * No range check is made, so an out-of-range variant is accepted here and only shows up later
     * as the default body running inside invoke.
     */
    public ScreenComposableLambdas(int variant) {
        this.variant = variant;
    }

    /**
     * The interface is implemented with erased Object types, so argument types are checked only by
     * the casts inside each case. A wrong argument type fails with ClassCastException when invoke
     * runs, not when the object is built.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // The default label appears first, but Java matches every listed constant before using it,
        // so the order of the cases in the source does not change which body a variant runs.
        switch (this.variant) {
            default: {
                // Taken for any variant outside 0 to 28. It expects the same w.c_2 scope and item
                // label as variants 1, 3, 4, 6, 8, 11, 14 to 20, 23 and 24; a scope of another
                // type throws ClassCastException before anything is emitted.
                w.c_2 scope = (w.c_2) scopeArg;
                r0.r_2 composer = (r0.r_2) composerArg;
                // Unboxing throws NullPointerException when changedArg is null and
                // ClassCastException when it is not an Integer; every case unboxes the third
                // argument the same way.
                int changed = (Integer) changedArg;
                k5.l_2.f("$this$item", scope);
                // The second argument is false only when bit 0 of changed is 0 and bit 4 is 1.
                // With changed = 16: 16 & 17 = 16, giving false. With changed = 17 or changed = 0
                // the masked value is 17 or 0, giving true. Bit 0 on its own, changed & 1, is
                // passed as the first argument. Every case uses this same test.
                if (composer.N(changed & 1, (changed & 17) != 16)) {
                    // Passes the resolved history_screen_02 text with null, 0 and 2 after it, the
                    // same trailing pattern used by variant 20.
                    ComposeScreens.BodyText(a.a_2.O(R.string.history_screen_02, new Object[0], composer), null, composer, 0, 2);
                } else {
                    // Reached only when composer.N returns false. In that branch this case emits
                    // nothing, and the same split between emitting and calling Q is repeated in
                    // every case.
                    composer.Q();
                }
                // Every case ends by returning the Kotlin Unit singleton, which satisfies the
                // Object return type of Function3.
                return Unit.INSTANCE;
            }
            case 28: {
                // In the cases that cast to u.r0_2, the scope is used only as the second argument
                // to k5.l_2.f, next to the label $this$TextButton or $this$AssistantPrimaryButton.
                u.r0_2 scope = (u.r0_2) scopeArg;
                r0.r_2 composer = (r0.r_2) composerArg;
                int changed = (Integer) changedArg;
                k5.l_2.f("$this$TextButton", scope);
                if (composer.N(changed & 1, (changed & 17) != 16)) {
                    // The resolved string goes first, followed by fixed zero, null and false
                    // values. The composer sits in the thirteenth position, with 0 and then
                    // 0x3FFFE after it. Every single-text case repeats this exact argument list.
                    s4_2.b(a.a_2.O(R.string.history_screen_16, new Object[0], composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0x3FFFE);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            }
            case 27: {
                u.r0_2 scope = (u.r0_2) scopeArg;
                r0.r_2 composer = (r0.r_2) composerArg;
                int changed = (Integer) changedArg;
                k5.l_2.f("$this$TextButton", scope);
                if (composer.N(changed & 1, (changed & 17) != 16)) {
                    // Same shape as variant 28; only the resource differs, history_screen_15
                    // instead of history_screen_16.
                    s4_2.b(a.a_2.O(R.string.history_screen_15, new Object[0], composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0x3FFFE);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            }
            case 26: {
                u.r0_2 scope = (u.r0_2) scopeArg;
                r0.r_2 composer = (r0.r_2) composerArg;
                int changed = (Integer) changedArg;
                k5.l_2.f("$this$TextButton", scope);
                if (composer.N(changed & 1, (changed & 17) != 16)) {
                    // Three calls run in a fixed order: c1_2.b with AppIcons.delete and u.c_2.h
                    // applied with 18, then u.d_2.a with u.c_2.l applied with 8, then the text.
                    // Variant 21 follows the same order with AppIcons.back, 22, 4 and
                    // design_system_01.
                    o0.c1_2.b(AppIcons.delete, u.c_2.h(d1.o_2.a, 18), 0L, composer, 438, 8);
                    u.d_2.a(u.c_2.l(d1.o_2.a, 8), composer);
                    s4_2.b(a.a_2.O(R.string.history_screen_12, new Object[0], composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0x3FFFE);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            }
            case 25: {
                u.r0_2 scope = (u.r0_2) scopeArg;
                r0.r_2 composer = (r0.r_2) composerArg;
                int changed = (Integer) changedArg;
                k5.l_2.f("$this$TextButton", scope);
                if (composer.N(changed & 1, (changed & 17) != 16)) {
                    // Plain-text TextButton body resolving history_screen_11; variants 25, 27 and
                    // 28 together draw on three history_screen strings.
                    s4_2.b(a.a_2.O(R.string.history_screen_11, new Object[0], composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0x3FFFE);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            }
            case 24: {
                w.c_2 scope = (w.c_2) scopeArg;
                r0.r_2 composer = (r0.r_2) composerArg;
                int changed = (Integer) changedArg;
                k5.l_2.f("$this$item", scope);
                if (composer.N(changed & 1, (changed & 17) != 16)) {
                    // Resolves no string. It passes null first, the shared
                    // ComposeScreens.historyCardContent field as content, and 48 as the final int.
                    ComposeScreens.ContentCard(null, ComposeScreens.historyCardContent, composer, 48);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                w.c_2 scope = (w.c_2) scopeArg;
                r0.r_2 composer = (r0.r_2) composerArg;
                int changed = (Integer) changedArg;
                k5.l_2.f("$this$item", scope);
                if (composer.N(changed & 1, (changed & 17) != 16)) {
                    // Resolves history_screen_01 and passes it to SectionHeader with a trailing 0.
                    // Variants 1 and 19 use the same helper with other resources.
                    ComposeScreens.SectionHeader(a.a_2.O(R.string.history_screen_01, new Object[0], composer), composer, 0);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                u.r0_2 scope = (u.r0_2) scopeArg;
                r0.r_2 composer = (r0.r_2) composerArg;
                int changed = (Integer) changedArg;
                k5.l_2.f("$this$AssistantPrimaryButton", scope);
                if (composer.N(changed & 1, (changed & 17) != 16)) {
                    // Identical to variant 0: both use the AssistantPrimaryButton label and
                    // resolve detection_dialog_03. The two are separate bodies, so editing one
                    // leaves the other unchanged.
                    s4_2.b(a.a_2.O(R.string.detection_dialog_03, new Object[0], composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0x3FFFE);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                u.r0_2 scope = (u.r0_2) scopeArg;
                r0.r_2 composer = (r0.r_2) composerArg;
                int changed = (Integer) changedArg;
                k5.l_2.f("$this$TextButton", scope);
                if (composer.N(changed & 1, (changed & 17) != 16)) {
                    // Differs from variant 26 only in its numbers and resources: the icon is
                    // AppIcons.back, 22 goes to u.c_2.h instead of 18, 4 goes to u.c_2.l instead
                    // of 8, and the text comes from design_system_01.
                    o0.c1_2.b(AppIcons.back, u.c_2.h(d1.o_2.a, 22), 0L, composer, 438, 8);
                    u.d_2.a(u.c_2.l(d1.o_2.a, 4), composer);
                    s4_2.b(a.a_2.O(R.string.design_system_01, new Object[0], composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0x3FFFE);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                w.c_2 scope = (w.c_2) scopeArg;
                r0.r_2 composer = (r0.r_2) composerArg;
                int changed = (Integer) changedArg;
                k5.l_2.f("$this$item", scope);
                if (composer.N(changed & 1, (changed & 17) != 16)) {
                    // Calls BodyText with the same null, 0, 2 tail as the default body, but with
                    // assistant_app_21 as the text.
                    ComposeScreens.BodyText(a.a_2.O(R.string.assistant_app_21, new Object[0], composer), null, composer, 0, 2);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                w.c_2 scope = (w.c_2) scopeArg;
                r0.r_2 composer = (r0.r_2) composerArg;
                int changed = (Integer) changedArg;
                k5.l_2.f("$this$item", scope);
                if (composer.N(changed & 1, (changed & 17) != 16)) {
                    // SectionHeader with assistant_app_20. The resource numbers do not follow the
                    // variant numbers, for example variant 19 uses _20 and variant 20 uses _21.
                    ComposeScreens.SectionHeader(a.a_2.O(R.string.assistant_app_20, new Object[0], composer), composer, 0);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                w.c_2 scope = (w.c_2) scopeArg;
                r0.r_2 composer = (r0.r_2) composerArg;
                int changed = (Integer) changedArg;
                k5.l_2.f("$this$item", scope);
                if (composer.N(changed & 1, (changed & 17) != 16)) {
                    // Resolves no string, like variant 24. It calls ComposeScreens.AppHeader with
                    // only 0 and the composer.
                    ComposeScreens.AppHeader(0, composer);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                w.c_2 scope = (w.c_2) scopeArg;
                r0.r_2 composer = (r0.r_2) composerArg;
                int changed = (Integer) changedArg;
                k5.l_2.f("$this$item", scope);
                if (composer.N(changed & 1, (changed & 17) != 16)) {
                    // Variants 17, 16, 15 and 14 share this shape, an item scope with one s4_2.b
                    // text. They differ only in resource: assistant_app_18, _17, _16 and _15 in
                    // that order.
                    s4_2.b(a.a_2.O(R.string.assistant_app_18, new Object[0], composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0x3FFFE);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                w.c_2 scope = (w.c_2) scopeArg;
                r0.r_2 composer = (r0.r_2) composerArg;
                int changed = (Integer) changedArg;
                k5.l_2.f("$this$item", scope);
                if (composer.N(changed & 1, (changed & 17) != 16)) {
                    // Resolves assistant_app_17; see variant 17 for the shared shape.
                    s4_2.b(a.a_2.O(R.string.assistant_app_17, new Object[0], composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0x3FFFE);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                w.c_2 scope = (w.c_2) scopeArg;
                r0.r_2 composer = (r0.r_2) composerArg;
                int changed = (Integer) changedArg;
                k5.l_2.f("$this$item", scope);
                if (composer.N(changed & 1, (changed & 17) != 16)) {
                    // Resolves assistant_app_16; see variant 17 for the shared shape.
                    s4_2.b(a.a_2.O(R.string.assistant_app_16, new Object[0], composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0x3FFFE);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                w.c_2 scope = (w.c_2) scopeArg;
                r0.r_2 composer = (r0.r_2) composerArg;
                int changed = (Integer) changedArg;
                k5.l_2.f("$this$item", scope);
                if (composer.N(changed & 1, (changed & 17) != 16)) {
                    // Resolves assistant_app_15, the last of the four item-text variants that step
                    // down together.
                    s4_2.b(a.a_2.O(R.string.assistant_app_15, new Object[0], composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0x3FFFE);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                u.r0_2 scope = (u.r0_2) scopeArg;
                r0.r_2 composer = (r0.r_2) composerArg;
                int changed = (Integer) changedArg;
                k5.l_2.f("$this$TextButton", scope);
                if (composer.N(changed & 1, (changed & 17) != 16)) {
                    // TextButton text from assistant_app_19. Here the resource number does not
                    // match the variant number, unlike variants 12 and 10, which use _12 and _10.
                    s4_2.b(a.a_2.O(R.string.assistant_app_19, new Object[0], composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0x3FFFE);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                u.r0_2 scope = (u.r0_2) scopeArg;
                r0.r_2 composer = (r0.r_2) composerArg;
                int changed = (Integer) changedArg;
                k5.l_2.f("$this$TextButton", scope);
                if (composer.N(changed & 1, (changed & 17) != 16)) {
                    // Resolves assistant_app_12 under the TextButton label.
                    s4_2.b(a.a_2.O(R.string.assistant_app_12, new Object[0], composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0x3FFFE);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                w.c_2 scope = (w.c_2) scopeArg;
                r0.r_2 composer = (r0.r_2) composerArg;
                int changed = (Integer) changedArg;
                k5.l_2.f("$this$item", scope);
                if (composer.N(changed & 1, (changed & 17) != 16)) {
                    // Item-scope text from assistant_app_14; variant 3 has the same shape with
                    // assistant_app_06.
                    s4_2.b(a.a_2.O(R.string.assistant_app_14, new Object[0], composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0x3FFFE);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                u.r0_2 scope = (u.r0_2) scopeArg;
                r0.r_2 composer = (r0.r_2) composerArg;
                int changed = (Integer) changedArg;
                k5.l_2.f("$this$TextButton", scope);
                if (composer.N(changed & 1, (changed & 17) != 16)) {
                    // Resolves assistant_app_10 under the TextButton label.
                    s4_2.b(a.a_2.O(R.string.assistant_app_10, new Object[0], composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0x3FFFE);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                u.r0_2 scope = (u.r0_2) scopeArg;
                r0.r_2 composer = (r0.r_2) composerArg;
                int changed = (Integer) changedArg;
                k5.l_2.f("$this$TextButton", scope);
                if (composer.N(changed & 1, (changed & 17) != 16)) {
                    // Variant 9 resolves assistant_app_08, so the resource number is one below the
                    // variant number.
                    s4_2.b(a.a_2.O(R.string.assistant_app_08, new Object[0], composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0x3FFFE);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                w.c_2 scope = (w.c_2) scopeArg;
                r0.r_2 composer = (r0.r_2) composerArg;
                int changed = (Integer) changedArg;
                k5.l_2.f("$this$item", scope);
                if (composer.N(changed & 1, (changed & 17) != 16)) {
                    // Third of the three TitledSection variants, 4, 6 and 8, which use titles _22,
                    // _25 and _27 paired with the first, second and third content fields. Each
                    // passes 48 as the final int.
                    ComposeScreens.TitledSection(a.a_2.O(R.string.assistant_app_27, new Object[0], composer), ComposeScreens.thirdTitledSectionContent, composer, 48);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                u.s_2 scope = (u.s_2) scopeArg;
                r0.r_2 composer = (r0.r_2) composerArg;
                int changed = (Integer) changedArg;
                // Variants 7, 5 and 2 are the only ones that cast the scope to u.s_2 and use the
                // $this$SectionCard label. Passing a w.c_2 or u.r0_2 scope here throws
                // ClassCastException.
                k5.l_2.f("$this$SectionCard", scope);
                if (composer.N(changed & 1, (changed & 17) != 16)) {
                    s4_2.b(a.a_2.O(R.string.assistant_app_28, new Object[0], composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0x3FFFE);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                w.c_2 scope = (w.c_2) scopeArg;
                r0.r_2 composer = (r0.r_2) composerArg;
                int changed = (Integer) changedArg;
                k5.l_2.f("$this$item", scope);
                if (composer.N(changed & 1, (changed & 17) != 16)) {
                    // Second TitledSection: assistant_app_25 as the title,
                    // secondTitledSectionContent as the content.
                    ComposeScreens.TitledSection(a.a_2.O(R.string.assistant_app_25, new Object[0], composer), ComposeScreens.secondTitledSectionContent, composer, 48);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                u.s_2 scope = (u.s_2) scopeArg;
                r0.r_2 composer = (r0.r_2) composerArg;
                int changed = (Integer) changedArg;
                k5.l_2.f("$this$SectionCard", scope);
                // SectionCard text from assistant_app_26, which falls between the _25 title of
                // variant 6 and the _27 title of variant 8.
                if (composer.N(changed & 1, (changed & 17) != 16)) {
                    s4_2.b(a.a_2.O(R.string.assistant_app_26, new Object[0], composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0x3FFFE);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                w.c_2 scope = (w.c_2) scopeArg;
                r0.r_2 composer = (r0.r_2) composerArg;
                int changed = (Integer) changedArg;
                k5.l_2.f("$this$item", scope);
                if (composer.N(changed & 1, (changed & 17) != 16)) {
                    // First TitledSection: assistant_app_22 as the title,
                    // firstTitledSectionContent as the content.
                    ComposeScreens.TitledSection(a.a_2.O(R.string.assistant_app_22, new Object[0], composer), ComposeScreens.firstTitledSectionContent, composer, 48);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                w.c_2 scope = (w.c_2) scopeArg;
                r0.r_2 composer = (r0.r_2) composerArg;
                int changed = (Integer) changedArg;
                k5.l_2.f("$this$item", scope);
                if (composer.N(changed & 1, (changed & 17) != 16)) {
                    // Single item-scope text resolving assistant_app_06.
                    s4_2.b(a.a_2.O(R.string.assistant_app_06, new Object[0], composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0x3FFFE);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                u.s_2 scope = (u.s_2) scopeArg;
                r0.r_2 composer = (r0.r_2) composerArg;
                int changed = (Integer) changedArg;
                k5.l_2.f("$this$SectionCard", scope);
                if (composer.N(changed & 1, (changed & 17) != 16)) {
                    // The only SectionCard body that emits two texts, assistant_app_23 followed by
                    // assistant_app_24.
                    s4_2.b(a.a_2.O(R.string.assistant_app_23, new Object[0], composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0x3FFFE);
                    // Differs from the line above in two arguments. The twelfth is the k field of
                    // the value composer.j returns for w4_2.a, cast to v4_2, so any other type
                    // throws ClassCastException. The last is 131070, which is 0x1FFFE: the usual
                    // 0x3FFFE (262142) minus bit 17 (131072).
                    s4_2.b(a.a_2.O(R.string.assistant_app_24, new Object[0], composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((v4_2) composer.j(w4_2.a)).k, composer, 0, 131070);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                w.c_2 scope = (w.c_2) scopeArg;
                r0.r_2 composer = (r0.r_2) composerArg;
                int changed = (Integer) changedArg;
                k5.l_2.f("$this$item", scope);
                if (composer.N(changed & 1, (changed & 17) != 16)) {
                    // SectionHeader with assistant_app_05, the lowest assistant_app resource used
                    // by any variant.
                    ComposeScreens.SectionHeader(a.a_2.O(R.string.assistant_app_05, new Object[0], composer), composer, 0);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            }
            case 0: {
                u.r0_2 scope = (u.r0_2) scopeArg;
                r0.r_2 composer = (r0.r_2) composerArg;
                int changed = (Integer) changedArg;
                k5.l_2.f("$this$AssistantPrimaryButton", scope);
                if (composer.N(changed & 1, (changed & 17) != 16)) {
                    // Same body as variant 22, resolving detection_dialog_03 under the
                    // AssistantPrimaryButton label.
                    s4_2.b(a.a_2.O(R.string.detection_dialog_03, new Object[0], composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0x3FFFE);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
