// Stand-in for a text field's callback (kotlin Function1: onValueChange / onImeActionPerformed) under an invented name.
package app.actions;

public interface InputCallback extends j5.c_2 {
}
