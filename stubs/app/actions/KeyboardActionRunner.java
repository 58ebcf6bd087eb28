// Stand-in for androidx.compose.foundation.text.KeyboardActionRunner under an invented name: runAction runs the action for an ImeAction code.
package app.actions;

public interface KeyboardActionRunner {
    Object runAction(int imeAction);
}
