// Stand-in for androidx.compose.foundation.text.LegacyTextFieldState under an invented name (b0.e1_2 carries it): the members StateUpdateLambda uses.
package app.actions;

public abstract class MonitorState extends b0.e1_2 {
    public state.MutableValue toggleState;
    public state.MutableValue cursorHandleShown;
    public state.MutableValue selectionHandleShown;
    public state.MutableValue handleState;
    public text.StyledText untransformedText;
    public functions.Block onValueChange;
    public state.ScopeHandle scopeHandle;
    public KeyboardActionRunner actionRunner;

    /** the selection's start handle position (packed) */
    public abstract void setSelectionStart(long range);

    /** the selection's end handle position (packed) */
    public abstract void setSelectionEnd(long range);
}
