/*
 * Holds editing state fixed at construction and turns a list of commands into a new s2.u_2 value.
 * updateSelection runs the commands through the processor found in editor.d and passes the result
 * to the modifiers callback; every other field is only stored here.
 */
package app.actions;

import java.util.ArrayList;
import java.util.List;

public final class SelectionController {
    public final b0.e1_2 editor;
    public final m0.u0_2 valueState;
    public final s2.u_2 transformedText;
    public final boolean readOnly;
    public final boolean enabled;
    public final m0.z0_2 textStyle;
    public final s2.o_2 cursorBrush;
    public final b0.n2_2 scrollState;
    public final b0.q0_2 selectionColors;
    public final b0.y0_2 memberId;
    public final j5.c_2 modifiers;
    public final int descriptionOrGroupId;

    public SelectionController(
            b0.e1_2 editor,
            m0.u0_2 valueState,
            s2.u_2 transformedText,
            boolean readOnly,
            boolean enabled,
            m0.z0_2 textStyle,
            s2.o_2 cursorBrush,
            b0.n2_2 scrollState,
            b0.q0_2 selectionColors,
            j5.c_2 modifiers,
            int descriptionOrGroupId) {
        b0.y0_2 defaultMapping = b0.b1_2.a_3;
        this.editor = editor;
        this.valueState = valueState;
        this.transformedText = transformedText;
        this.readOnly = readOnly;
        this.enabled = enabled;
        this.textStyle = textStyle;
        this.cursorBrush = cursorBrush;
        this.scrollState = scrollState;
        this.selectionColors = selectionColors;
        // memberId comes from no argument: it is always b0.b1_2.a_3.
        this.memberId = defaultMapping;
        this.modifiers = modifiers;
        this.descriptionOrGroupId = descriptionOrGroupId;
    }

    /**
     * Applies the given commands, preceded by one extra command, and passes the result to the callback.
     */
    public final void updateSelection(List delta) {
        a1.t_2 processor = editor.d;
        ArrayList commands = w4.m_2.l0(delta);
        // Inserted at index 0 so it is processed before the caller's commands; an empty list still
        // yields one command.
        commands.add(0, new s2.i_2());
        s2.u_2 nextHistory = processor.n(commands);
        modifiers.k(nextHistory);
    }
}
