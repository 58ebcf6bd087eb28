/*
 * Label lambda with three uses chosen by id, each picking one of two string resources by a single
 * boolean. Id 0 and any id other than 0 or 1 label an assistant primary button, while id 1 draws a
 * section header for a list item. Every branch draws nothing when the composer allows skipping,
 * and every branch returns Unit.
 */
package app.ui.screens;

import a.Sql;

import j5.Function3;

import k5.Intrinsics;

import o0.TextKt;

import org.dallenex.app.R;

import r0.Composer;

import u.ButtonScope;

import v4.Unit;

import w.LazyItemScope;

public final class SetupLabelLambda implements Function3 {
    /**
     * Drives whichever branch the id selects; true picks the first resource of each pair.
     */
    public final boolean condition;
    public final int id;

    /**
     * The id is not checked, so unknown values fall into the default button branch.
     */
    public SetupLabelLambda(int id, boolean condition) {
        this.id = id;
        this.condition = condition;
    }

    @Override // j5.Function3
    public final Object invoke(Object receiver, Object composerObject, Object changedFlags) {
        Unit unit = Unit.INSTANCE;
        switch (this.id) {
            case 0:
                ButtonScope buttonScope = (ButtonScope) receiver;
                Composer composer = (Composer) composerObject;
                int intValue = (Integer) changedFlags;
                Intrinsics.checkNotNullParameter("$this$AssistantPrimaryButton", buttonScope);
                // When skipping, the button keeps the label from the previous composition.
                if (!composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    String str;
                    // Keys differ per case, so toggling condition swaps the group instead of
                    // reusing slots from the other string.
                    if (this.condition) {
                        composer.startReplaceableGroup(1896582246);
                        str = Sql.stringResource(R.string.assistant_app_30, new Object[0], composer);
                    } else {
                        composer.startReplaceableGroup(1896583334);
                        str = Sql.stringResource(R.string.assistant_app_31, new Object[0], composer);
                    }
                    composer.endGroup(false);
                    // The resolved string is drawn with all default text styling.
                    TextKt.Text(str, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 262142);
                    break;
                }
            case 1:
                LazyItemScope lazyItemScope = (LazyItemScope) receiver;
                Composer composer2 = (Composer) composerObject;
                int intValue2 = (Integer) changedFlags;
                Intrinsics.checkNotNullParameter("$this$item", lazyItemScope);
                // Same skip rule as the button branches, applied to the list item's own changed
                // flags.
                if (!composer2.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    composer2.skipToGroupEnd();
                    break;
                } else {
                    String str;
                    // True selects quick_setup_screen_01 and false selects quick_setup_screen_02,
                    // each in its own keyed group.
                    if (this.condition) {
                        composer2.startReplaceableGroup(-224895915);
                        str = Sql.stringResource(R.string.quick_setup_screen_01, new Object[0], composer2);
                    } else {
                        composer2.startReplaceableGroup(-224894667);
                        str = Sql.stringResource(R.string.quick_setup_screen_02, new Object[0], composer2);
                    }
                    composer2.endGroup(false);
                    // Unlike the other branches, the text goes through SectionHeader instead of a
                    // plain Text call.
                    ComposeScreens.SectionHeader(str, composer2, 0);
                    break;
                }
            default:
                ButtonScope buttonScope2 = (ButtonScope) receiver;
                Composer composer3 = (Composer) composerObject;
                int intValue3 = (Integer) changedFlags;
                // The receiver is checked as a ButtonScope, as in id 0, so this branch must be
                // invoked as button content.
                Intrinsics.checkNotNullParameter("$this$AssistantPrimaryButton", buttonScope2);
                if (!composer3.shouldExecute(intValue3 & 1, (intValue3 & 17) != 16)) {
                    composer3.skipToGroupEnd();
                    break;
                } else {
                    String str;
                    // True gives quick_setup_screen_38 and false gives quick_setup_screen_39.
                    if (this.condition) {
                        composer3.startReplaceableGroup(-1040571520);
                        str = Sql.stringResource(R.string.quick_setup_screen_38, new Object[0], composer3);
                    } else {
                        composer3.startReplaceableGroup(-1040570272);
                        str = Sql.stringResource(R.string.quick_setup_screen_39, new Object[0], composer3);
                    }
                    // The group closes before drawing, so the Text call sits outside the
                    // conditional group and keeps one position whichever string was chosen.
                    composer3.endGroup(false);
                    TextKt.Text(str, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 262142);
                    break;
                }
        }
        return unit;
    }
}
