package app.ui.screens;


import app.callbacks.StateAction;
import app.callbacks.StateSetter;
import app.checks.Preconditions;
import app.helpers.ComposeHelpers;
import app.layout.Arrangement;
import app.layout.RowKt;
import app.layout.RowMeasurePolicy;
import app.layout.SpacerKt;
import app.material.SwitchKt;
import app.node.ComposeUiNode;
import app.node.ComposeUiNodeCompanion;
import app.node.KeyHashSetter;
import app.node.NodeFactory;
import app.runtime.CompositionLocalMap;
import app.semantics.Role;
import app.ui.Alignment;
import app.ui.VerticalAlignment;

import org.dallenex.app.R;

// Case 0: toggle row, case 1: clear button item, otherwise the text-button label.
public final class SettingsContent implements j5.f_2 {
    public final int caseIndex;

    public final r0.w0_2 checkedState;

    public SettingsContent(r0.w0_2 mutableState, int i) {
        this.caseIndex = i;
        this.checkedState = mutableState;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        // Case 0 draws the toggle row, case 1 the clear button item, any other value the
        // text-button label.
        switch (this.caseIndex) {
            case 0:
                w.c_2 item = (w.c_2) obj;
                r0.r_2 composer = (r0.r_2) obj2;
                int intValue = ((Integer) obj3).intValue();
                k5.l_2.f("$this$item", item);
                if (composer.N(intValue & 1, (intValue & 17) != 16)) {
                    // The row is 56 tall with unspecified width, given by NaN.
                    d1.r_2 sizedModifier = u.c_2.d(u.c_2.a,
                            56, Float.NaN);
                    r0.w0_2 checkedState = this.checkedState;
                    boolean booleanValue = (Boolean) checkedState.getValue();
                    Role role = new Role(1);
                    // The toggle callback depends only on the state holder, so it is rebuilt just
                    // when a different holder is passed.
                    boolean changed = composer.f(checkedState);
                    Object remembered = composer.K();
                    if (changed || remembered == r0.n_2.a) {
                        remembered = new StateSetter(checkedState, 4);
                        composer.f0(remembered);
                    }
                    // The whole row is the toggleable target with role 1, so tapping the label
                    // also flips the switch.
                    d1.r_2 rowModifier = u.b_2.h(p.b_2.c(sizedModifier,
                            booleanValue, false, role, (j5.c_2) remembered, 10), 0.0f, 8, 1);
                    VerticalAlignment centerVertically = Alignment.centerVertically;
                    RowMeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.start, centerVertically, composer, 48);
                    // The key hash is written to the node only on insert or when it differs from
                    // the remembered one, avoiding a redundant update every pass.
                    int hashCode = Long.hashCode(composer.T);
                    CompositionLocalMap localMap = composer.l();
                    d1.r_2 materialized = d1.a_2.c(rowModifier, composer);
                    ComposeUiNode.companion.getClass();
                    NodeFactory constructor = ComposeUiNodeCompanion.constructor;
                    // A new node is created on first insert; later passes reuse the existing one.
                    composer.Y();
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.i0();
                    }
                    r0.b_2.u(ComposeUiNodeCompanion.setMeasurePolicy, measurePolicy, composer);
                    r0.b_2.u(ComposeUiNodeCompanion.setLocalMap, localMap, composer);
                    KeyHashSetter setCompositeKeyHash = ComposeUiNodeCompanion.setCompositeKeyHash;
                    if (composer.S || !k5.l_2.b(composer.K(), Integer.valueOf(hashCode))) {
                        ComposeHelpers.setKeyHash(hashCode, composer, hashCode, setCompositeKeyHash);
                    }
                    r0.b_2.u(ComposeUiNodeCompanion.setModifier, materialized, composer);
                    // The switch has no change callback of its own; the row's toggle handles
                    // input.
                    SwitchKt.Switch((Boolean) checkedState.getValue(), null, false, null, composer, 48, 60);
                    SpacerKt.Spacer(u.c_2.l(d1.o_2.a, 12), composer);
                    String label = a.a_2.O(R.string.assistant_app_29, new Object[0], composer);
                    // Weight must be positive; 1.0 always passes, so this never throws.
                    if (!(1.0F > 0.0)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    // Weight 1 with fill lets the label take the remaining width after the switch
                    // and the 12 spacer.
                    o0.s4_2.b(label, u.r0_2.a(u.r0_2.a, d1.o_2.a), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 262140);
                    // Closes the reusable node group opened by startReusableNode.
                    composer.p(true);
                } else {
                    composer.Q();
                }
                return v4.n_2.a;
            case 1:
                w.c_2 item2 = (w.c_2) obj;
                r0.r_2 composer2 = (r0.r_2) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                k5.l_2.f("$this$item", item2);
                if (composer2.N(intValue2 & 1, (intValue2 & 17) != 16)) {
                    String stringResource = a.a_2.O(R.string.history_screen_07, new Object[0], composer2);
                    // Clear action is rebuilt only when the state holder changes.
                    boolean changed2 = composer2.f(this.checkedState);
                    Object remembered2 = composer2.K();
                    if (changed2 || remembered2 == r0.n_2.a) {
                        remembered2 = new StateAction(this.checkedState, 9);
                        composer2.f0(remembered2);
                    }
                    ComposeScreens.ActionButton(stringResource, (j5.a_2) remembered2, null, false, ButtonStyle.SECONDARY, AppIcons.delete, composer2, 221184, 12);
                } else {
                    composer2.Q();
                }
                return v4.n_2.a;
            default:
                u.r0_2 TextButton = (u.r0_2) obj;
                r0.r_2 composer3 = (r0.r_2) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                k5.l_2.f("$this$TextButton", TextButton);
                if (composer3.N(intValue3 & 1, (intValue3 & 17) != 16)) {
                    String buttonLabel;
                    // Label text follows the state's current boolean: text 11 when true, 12 when
                    // false.
                    if ((Boolean) this.checkedState.getValue()) {
                        composer3.V(-484603550);
                        buttonLabel = a.a_2.O(R.string.profile_screens_11, new Object[0], composer3);
                    } else {
                        composer3.V(-484602398);
                        buttonLabel = a.a_2.O(R.string.profile_screens_12, new Object[0], composer3);
                    }
                    // Closes whichever replace group the branch above opened.
                    composer3.p(false);
                    o0.s4_2.b(buttonLabel, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 262142);
                } else {
                    composer3.Q();
                }
                return v4.n_2.a;
        }
    }
}
