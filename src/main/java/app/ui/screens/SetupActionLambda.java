/*
 * Three-way lambda chosen by id around one stored action. Id 0 shows a text item with a button
 * bound to the action, and id 1 shows a text-style action button. Any other id acts as a layout
 * measure function, where the action supplies a height in Dp. The first two branches return Unit;
 * the measuring branch returns the layout result instead.
 */
package app.ui.screens;

import a.Sql;

import a2.MeasureScope;
import a2.Measurable;
import a2.Placeable;

import app.actions.LayoutPassAction;

import d1.ModifierCompanion;

import j5.Action;
import j5.Function3;

import k5.Intrinsics;

import o0.ButtonKt;
import o0.TextKt;

import androidx.compose.foundation.layout.c_2;

import org.dallenex.app.R;

import r0.Composer;

import v4.Unit;

import w.LazyItemScope;

import w4.EmptyMap;

import z2.ConstraintUtils;
import z2.Constraints;
import z2.Dp;

public final class SetupActionLambda implements Function3 {
    /**
     * Used as a click handler in the first two branches but as a height provider in the measuring
     * branch, so for that id it must return a Dp.
     */
    public final Action action;
    public final int id;

    public SetupActionLambda(int id, Action action) {
        this.id = id;
        this.action = action;
    }

    @Override // j5.Function3
    public final Object invoke(Object receiver, Object second, Object third) {
        Unit unit = Unit.INSTANCE;
        switch (this.id) {
            case 0:
                LazyItemScope lazyItemScope = (LazyItemScope) receiver;
                Composer composer = (Composer) second;
                int intValue = (Integer) third;
                Intrinsics.checkNotNullParameter("$this$item", lazyItemScope);
                if (!composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    TextKt.Text(Sql.stringResource(R.string.quick_setup_screen_33, new Object[0], composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 262142);
                    ButtonKt.Button(this.action, c_2.d(ModifierCompanion.INSTANCE, 48, Float.NaN), false, null, null, null, ComposeScreens.setupLabel, composer, 805306416, 508);
                    break;
                }
            case 1:
                LazyItemScope lazyItemScope2 = (LazyItemScope) receiver;
                Composer composer2 = (Composer) second;
                int intValue2 = (Integer) third;
                Intrinsics.checkNotNullParameter("$this$item", lazyItemScope2);
                if (!composer2.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    composer2.skipToGroupEnd();
                    break;
                } else {
                    ComposeScreens.ActionButton(Sql.stringResource(R.string.settings_screen_14, new Object[0], composer2), this.action, null, false, ButtonStyle.TEXT, null, composer2, 24576, 44);
                    break;
                }
            default:
                MeasureScope measureScope = (MeasureScope) receiver;
                Measurable measurable = (Measurable) second;
                Constraints constraints = (Constraints) third;
                // An unspecified (NaN) height gives a zero minimum. Otherwise the height is
                // converted to pixels and clamped by constrainHeight into the incoming bounds; for
                // example, 48 dp at density 2 gives 96 px, cut to 80 when the maximum height is
                // 80.
                float height = ((Dp) this.action.invoke()).value;
                long constraintsValue = constraints.value;
                int minHeight = ConstraintUtils.constrainHeight(Dp.sameValue(height, Float.NaN) ? 0 : measureScope.toPx(height), constraintsValue);
                // Mask 11 keeps the incoming width bounds and maximum height and replaces only the
                // minimum height. The child is then at least the requested height but never taller
                // than the parent allows.
                Placeable placeable = measurable.measure(Constraints.copy$default(constraints.value, 0, 0, minHeight, 0, 11));
                LayoutPassAction layoutPassAction = new LayoutPassAction(placeable, 4);
                // The layout takes the child's measured size exactly and reports no alignment
                // lines.
                return measureScope.layout(placeable.width, placeable.height, EmptyMap.INSTANCE, layoutPassAction);
        }
        return unit;
    }
}
