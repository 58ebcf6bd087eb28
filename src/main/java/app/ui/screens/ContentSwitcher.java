package app.ui.screens;

/**
 * Renders a button bound to one action: a text button in modes 0 and 2, and a filled button of
 * height 56 in mode 1.
 */
public final class ContentSwitcher implements j5.e_2 {
    public final int mode;
    public final j5.a_2 content;

    public ContentSwitcher(int mode, j5.a_2 action) {
        this.mode = mode;
        this.content = action;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                r0.r_2 composer = (r0.r_2) obj;
                int intValue = ((Integer) obj2).intValue();
                // Renders only when the composer has not marked this group as skippable.
                if (!composer.N(intValue & 1, (intValue & 3) != 2)) {
                    composer.Q();
                } else {
                    j5.a_2 action = this.content;
                    z0.c_2 label = ComposeScreens.lambdaSlot04;
                    material.Buttons.TextButton(action, null, false, null, null, null, label, composer, 805306368, 510);
                }
                return v4.n_2.a;
            case 1:
                r0.r_2 composer2 = (r0.r_2) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (!composer2.N(intValue2 & 1, (intValue2 & 3) != 2)) {
                    composer2.Q();
                } else {
                    // NaN leaves the maximum height open.
                    d1.r_2 buttonModifier = u.c_2.d(u.c_2.a, 56, Float.NaN);
                    j5.a_2 action2 = this.content;
                    z0.c_2 label2 = ComposeScreens.lambdaSlot28;
                    ComposeScreens.FilledButton(action2, buttonModifier, false, label2, composer2, 3120, 4);
                }
                return v4.n_2.a;
            default:
                r0.r_2 composer3 = (r0.r_2) obj;
                int intValue3 = ((Integer) obj2).intValue();
                if (!composer3.N(intValue3 & 1, (intValue3 & 3) != 2)) {
                    composer3.Q();
                } else {
                    j5.a_2 action3 = this.content;
                    // Same text button as mode 0 but with a different label lambda.
                    z0.c_2 label3 = ComposeScreens.lambdaSlot60;
                    material.Buttons.TextButton(action3, null, false, null, null, null, label3, composer3, 805306368, 510);
                }
                return v4.n_2.a;
        }
    }
}
