/*
 * Carries a kind number; when invoked, it returns v4.n_2.a and leaves its argument untouched.
 */
package app.ui.screens;

/** Semantics of a text (kind 0 the status card's title, a heading); semantics are carried, not read, here. */
public class CallbackLambda implements j5.c_2 {
    public final int kind;

    public CallbackLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object k(Object scope) {
        return v4.n_2.a;
    }
}
