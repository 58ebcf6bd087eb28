// Stand-in for androidx.compose.foundation.text.LegacyTextFieldState under an invented name (b0.e1_2 carries it): the members
// MultiStepLambda 0 uses to start an input session.
package app.actions;

public abstract class InputSessionState extends b0.e1_2 {
    public a1.t_2 inputState;
    public j5.c_2 onValueChange;
    public j5.c_2 onImeAction;
    public s2.z_2 inputSession;

    public abstract boolean hasFocus();
}
