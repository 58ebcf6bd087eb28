package app.ui.screens;





import org.dallenex.app.R;





public final class SetupLabelLambda implements j5.f_2 {
    public final boolean condition;
    public final int id;

    /**
     * The id picks the content: 0 is the primary button label, 1 is the section header, and any
     * other value is the second button label.
     */
    public SetupLabelLambda(int id, boolean condition) {
        this.id = id;
        this.condition = condition;
    }

    @Override // j5.f_2
    public final Object f(Object receiver, Object composerObject, Object changedFlags) {
        kotlin.Unit unit = v4.n_2.a;
        switch (this.id) {
            case 0:
                u.r0_2 buttonScope = (u.r0_2) receiver;
                r0.r_2 composer = (r0.r_2) composerObject;
                int intValue = (Integer) changedFlags;
                k5.l_2.f("$this$AssistantPrimaryButton", buttonScope);
                // The low changed bit forces a run; flags 16 under mask 17 mean no inputs changed,
                // so the label can be skipped.
                if (!composer.N(intValue & 1, (intValue & 17) != 16)) {
                    composer.Q();
                    break;
                } else {
                    String str;
                    // The condition only switches between two resource strings; each branch gets
                    // its own group key so switching recomposes correctly.
                    if (this.condition) {
                        composer.V(1896582246);
                        str = a.a_2.O(R.string.assistant_app_30, new Object[0], composer);
                    } else {
                        composer.V(1896583334);
                        str = a.a_2.O(R.string.assistant_app_31, new Object[0], composer);
                    }
                    composer.p(false);
                    o0.s4_2.b(str, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 262142);
                    break;
                }
            case 1:
                w.c_2 lazyItemScope = (w.c_2) receiver;
                r0.r_2 composer2 = (r0.r_2) composerObject;
                int intValue2 = (Integer) changedFlags;
                k5.l_2.f("$this$item", lazyItemScope);
                if (!composer2.N(intValue2 & 1, (intValue2 & 17) != 16)) {
                    composer2.Q();
                    break;
                } else {
                    String str;
                    // The header text uses the same condition-driven choice, but is drawn with
                    // SectionHeader instead of plain text.
                    if (this.condition) {
                        composer2.V(-224895915);
                        str = a.a_2.O(R.string.quick_setup_screen_01, new Object[0], composer2);
                    } else {
                        composer2.V(-224894667);
                        str = a.a_2.O(R.string.quick_setup_screen_02, new Object[0], composer2);
                    }
                    composer2.p(false);
                    ComposeScreens.SectionHeader(str, composer2, 0);
                    break;
                }
            default:
                u.r0_2 buttonScope2 = (u.r0_2) receiver;
                r0.r_2 composer3 = (r0.r_2) composerObject;
                int intValue3 = (Integer) changedFlags;
                k5.l_2.f("$this$AssistantPrimaryButton", buttonScope2);
                if (!composer3.N(intValue3 & 1, (intValue3 & 17) != 16)) {
                    composer3.Q();
                    break;
                } else {
                    String str;
                    // Any id besides 0 and 1 lands here, so new ids must be added as explicit
                    // cases above this default.
                    if (this.condition) {
                        composer3.V(-1040571520);
                        str = a.a_2.O(R.string.quick_setup_screen_38, new Object[0], composer3);
                    } else {
                        composer3.V(-1040570272);
                        str = a.a_2.O(R.string.quick_setup_screen_39, new Object[0], composer3);
                    }
                    composer3.p(false);
                    o0.s4_2.b(str, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 262142);
                    break;
                }
        }
        // Every branch, skipped or not, breaks to this single Unit return.
        return unit;
    }
}
