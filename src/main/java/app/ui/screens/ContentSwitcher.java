/*
 * Emits one of three buttons, chosen by mode, and every one is wired to the same stored action.
 * Mode 0 gives a Buttons.TextButton labelled by lambdaSlot04, mode 1 a ComposeScreens.FilledButton
 * labelled by lambdaSlot28 with a modifier from c_2.d, and any other mode a TextButton labelled by
 * lambdaSlot60. Each branch reads the composer and change flags, asks the composer whether to run,
 * and then either skips the group or emits the button, returning Unit.
 */
package app.ui.screens;

public final class ContentSwitcher implements app.functions.SampleMatcher {
    public final int mode;
    public final functions.Action content;

    public ContentSwitcher(int mode, functions.Action action) {
        this.mode = mode;
        this.content = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                runtime.Composer composer = (runtime.Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The second argument is false only when the low two flag bits are binary 10. When
                // shouldExecute answers false, skipToGroupEnd keeps what this group emitted before
                // instead of building the button again.
                if (!composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    functions.Action action = this.content;
                    lambdas.ComposableLambda label = ComposeScreens.lambdaSlot04;
                    material.Buttons.TextButton(action, null, false, null, null, null, label, composer, 805306368, 510);
                }
                return v4.Unit.INSTANCE;
            case 1:
                runtime.Composer composer2 = (runtime.Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (!composer2.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    composer2.skipToGroupEnd();
                } else {
                    modifier.UiModifier buttonModifier = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.a, 56, Float.NaN);
                    functions.Action action2 = this.content;
                    lambdas.ComposableLambda label2 = ComposeScreens.lambdaSlot28;
                    ComposeScreens.FilledButton(action2, buttonModifier, false, label2, composer2, 3120, 4);
                }
                return v4.Unit.INSTANCE;
            // Every mode other than 0 and 1 lands here, so it behaves like mode 0 but with a
            // different label.
            default:
                runtime.Composer composer3 = (runtime.Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                if (!composer3.shouldExecute(intValue3 & 1, (intValue3 & 3) != 2)) {
                    composer3.skipToGroupEnd();
                } else {
                    functions.Action action3 = this.content;
                    lambdas.ComposableLambda label3 = ComposeScreens.lambdaSlot60;
                    material.Buttons.TextButton(action3, null, false, null, null, null, label3, composer3, 805306368, 510);
                }
                return v4.Unit.INSTANCE;
        }
    }
}
