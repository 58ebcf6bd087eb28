/*
 * Routes updates from a text field to its MonitorState, with variant picking the kind of update.
 * The value-change path hides a visible handle when the text itself changed. It then resets both
 * selection ends, passes the new value to onValueChange and invalidates the state's recomposition
 * scope. The keyboard paths hand the action code to the state's action runner.
 */
package app.actions;

import k5.Intrinsics;
import kotlin.Unit;
import functions.Block;
import input.EditValue;
import input.KeyboardAction;
import state.CompositionHost;
import state.MutableValue;
import state.ScopeHandle;
import text.StyledText;
import text.TextRangeValues;

public final class StateUpdateLambda implements Block {

    public final MonitorState state;
    public final int variant;

    public StateUpdateLambda(MonitorState state, int variant) {
        this.state = state;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object arg0) {
        // Variant 0 stores a Boolean toggle, 1 handles a new edit value, and 2 and above run
        // keyboard actions.
        switch (this.variant) {
            case 0: {
                Boolean flag = (Boolean) arg0;
                this.state.toggleState.setValue(flag);
                return Unit.INSTANCE;
            }
            case 1: {
                MonitorState monitorState = this.state;
                MutableValue snapshotState = monitorState.cursorHandleShown;

                EditValue editValue = (EditValue) arg0;
                String str = editValue.annotated.text;
                StyledText previousText = monitorState.untransformedText;
                // The new text is compared with the last untransformed text. A null previous text
                // counts as a change, so the handle is reset the first time.
                if (!Intrinsics.areEqual(str, previousText != null ? previousText.text : null)) {
                    SaveBlock saveBlock = SaveBlock.None;
                    monitorState.handleState.setValue(saveBlock);
                    // Only one flag is cleared. If the cursor handle is shown it is hidden, and
                    // otherwise the selection handle is hidden.
                    if (((Boolean) snapshotState.getValue()).booleanValue()) {
                        snapshotState.setValue(Boolean.FALSE);
                    } else {
                        monitorState.selectionHandleShown.setValue(Boolean.FALSE);
                    }
                }

                // Both selection ends go back to the empty range on every value change, even when
                // only the selection moved.
                long emptyRange = TextRangeValues.zero;
                monitorState.setSelectionStart(emptyRange);
                monitorState.setSelectionEnd(emptyRange);

                // The new value goes to onValueChange only after the handle and selection state
                // have been reset.
                monitorState.onValueChange.invoke(editValue);

                ScopeHandle scopeHandle = monitorState.scopeHandle;
                CompositionHost composition = scopeHandle.composition;
                // Invalidation is skipped when the scope has no composition.
                if (composition != null) {
                    composition.invalidate(scopeHandle, null);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                KeyboardAction action = (KeyboardAction) arg0;
                // Variant 2 discards the runner's result and returns Unit, whereas the default
                // branch returns that result to the caller.
                this.state.actionRunner.runAction(action.code);
                return Unit.INSTANCE;
            }
            default: {
                KeyboardAction action = (KeyboardAction) arg0;
                return this.state.actionRunner.runAction(action.code);
            }
        }
    }
}
