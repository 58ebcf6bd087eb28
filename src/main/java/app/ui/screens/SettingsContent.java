/*
 * Supplies three composable bodies that share one mutable state read as a Boolean. Case 0 draws a
 * fixed-height row holding a switch, a spacer and a label; its row modifier carries the current
 * value and a remembered setter. Case 1 draws a secondary button with the delete icon, whose
 * action is built from the same state. The default case picks a text-button label from that state.
 * The row in case 0 emits its layout node by hand, so the node set-up calls must stay in the order
 * shown and be closed by the endGroup at the end of that branch.
 */
package app.ui.screens;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.callbacks.StateAction;
import app.callbacks.StateSetter;
import app.checks.Preconditions;
import kotlin.Unit;
import app.functions.Action;
import app.functions.Block;
import app.functions.Function3;
import app.helpers.ComposeHelpers;
import k5.Intrinsics;
import app.layout.Arrangement;
import u.ButtonScope;
import app.layout.RowKt;
import a2.p0_2;
import app.layout.SpacerKt;
import app.lazy.LazyItemScope;
import app.material.SwitchKt;
import app.material.TextKt;
import app.node.ComposeUiNode;
import app.node.ComposeUiNodeCompanion;
import app.node.KeyHashSetter;
import c2.c0_2;
import app.runtime.Composer;
import app.runtime.ComposerDefaults;
import runtime.LocalMap;
import r0.w0_2;
import app.runtime.Updater;
import k2.h_2;
import app.sql.Sql;
import app.ui.Alignment;
import app.ui.ComposedModifierKt;
import app.ui.ModifierCompanion;
import app.ui.VerticalAlignment;

import org.dallenex.app.R;

// Case 0: toggle row, case 1: clear button item, otherwise the text-button label.
public final class SettingsContent implements Function3 {
    public final int caseIndex;

    /**
     * Read as a Boolean in case 0 and the default case, and captured by the remembered callbacks
     * in cases 0 and 1. The changed checks below key those callbacks on this object.
     */
    public final w0_2 checkedState;

    public SettingsContent(w0_2 mutableState, int i) {
        this.caseIndex = i;
        this.checkedState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.caseIndex) {
            case 0:
                LazyItemScope item = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter("$this$item", item);
                // Same skip rule as the other cases: with flags 16 the second argument is false.
                // If shouldExecute then returns false, skipToGroupEnd keeps the earlier row.
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    d1.r_2 sizedModifier = u.c_2.d(u.c_2.a,
                            56, Float.NaN);
                    w0_2 checkedState = this.checkedState;
                    boolean booleanValue = (Boolean) checkedState.getValue();
                    h_2 role = new h_2(1);
                    // The setter is rebuilt only when the state object differs or nothing was
                    // remembered yet, so later recompositions pass the same callback instance.
                    boolean changed = composer.changed(checkedState);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == ComposerDefaults.EMPTY) {
                        remembered = new StateSetter(checkedState, 4);
                        composer.updateRememberedValue(remembered);
                    }
                    // Receives the Boolean read above, the role and the remembered setter, wrapped
                    // around the sized modifier from above.
                    d1.r_2 rowModifier = u.b_2.h(p.b_2.c(sizedModifier,
                            booleanValue, false, role, (Block) remembered, 10), 0.0f, 8, 1);
                    VerticalAlignment centerVertically = Alignment.centerVertically;
                    p0_2 measurePolicy = RowKt.rowMeasurePolicy(Arrangement.start, centerVertically, composer, 48);
                    // The compound key hash, the composition-local map and the materialized
                    // modifier are captured before the node is started, because they are then
                    // written into it.
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    LocalMap localMap = composer.currentCompositionLocalMap();
                    d1.r_2 materialized = ComposedModifierKt.materialize(rowModifier, composer);
                    ComposeUiNode.companion.getClass();
                    c0_2 constructor = ComposeUiNodeCompanion.constructor;
                    composer.startReusableNode();
                    // A node is created only during insertion. On recomposition the existing node
                    // is reused and only its properties are set again.
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(ComposeUiNodeCompanion.setMeasurePolicy, measurePolicy, composer);
                    Updater.set(ComposeUiNodeCompanion.setLocalMap, localMap, composer);
                    KeyHashSetter setCompositeKeyHash = ComposeUiNodeCompanion.setCompositeKeyHash;
                    // The key hash is written on insertion, or when the remembered value differs
                    // from the current hash; otherwise the write is skipped.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(hashCode))) {
                        ComposeHelpers.setKeyHash(hashCode, composer, hashCode, setCompositeKeyHash);
                    }
                    Updater.set(ComposeUiNodeCompanion.setModifier, materialized, composer);
                    // The switch reads the same state value that the row modifier received.
                    SwitchKt.Switch((Boolean) checkedState.getValue(), null, false, null, composer, 48, 60);
                    SpacerKt.Spacer(u.c_2.l(ModifierCompanion.INSTANCE, 12), composer);
                    String label = Sql.stringResource(R.string.assistant_app_29, new Object[0], composer);
                    // The weight here is the constant 1.0, so this check passes and nothing is
                    // thrown.
                    if (!(1.0F > 0.0)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    TextKt.Text(label, u.r0_2.a(u.r0_2.a, ModifierCompanion.INSTANCE), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 262140);
                    // Closes the node group begun with startReusableNode, after all three children
                    // were emitted inside it.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                LazyItemScope item2 = (LazyItemScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter("$this$item", item2);
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    String stringResource = Sql.stringResource(R.string.history_screen_07, new Object[0], composer2);
                    // As in case 0, the button action is remembered and rebuilt only when
                    // checkedState changes or on first composition.
                    boolean changed2 = composer2.changed(this.checkedState);
                    Object remembered2 = composer2.rememberedValue();
                    if (changed2 || remembered2 == ComposerDefaults.EMPTY) {
                        remembered2 = new StateAction(this.checkedState, 9);
                        composer2.updateRememberedValue(remembered2);
                    }
                    // The delete icon and ButtonStyle.SECONDARY are fixed; only the label and the
                    // action come from above.
                    AlertScreens.ActionButton(stringResource, (Action) remembered2, null, false, ButtonStyle.SECONDARY, AppIcons.delete, composer2, 221184, 12);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                ButtonScope TextButton = (ButtonScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter("$this$TextButton", TextButton);
                if (composer3.shouldExecute(intValue3 & 1, (intValue3 & 17) != 16)) {
                    String buttonLabel;
                    // A true value shows profile_screens_11 and false shows profile_screens_12.
                    // The single endGroup after the branch closes whichever replace group was
                    // opened.
                    if ((Boolean) this.checkedState.getValue()) {
                        composer3.startReplaceGroup(-484603550);
                        buttonLabel = Sql.stringResource(R.string.profile_screens_11, new Object[0], composer3);
                    } else {
                        composer3.startReplaceGroup(-484602398);
                        buttonLabel = Sql.stringResource(R.string.profile_screens_12, new Object[0], composer3);
                    }
                    composer3.endGroup(false);
                    TextKt.Text(buttonLabel, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 262142);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
