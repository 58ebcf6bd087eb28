// Stand-in for the empty onDispose result of the text field's input-session effect under an invented name.
package app.actions;

public final class InputSessionDisposal implements r0.f0_2 {
    @Override
    public void a() {
    }
}
