package app.ui.screens;

/** Semantics of the status card's title (kind 0): marks it as a heading; semantics are carried, not read, here. */
public final class CallbackLambda implements j5.c_2 {
    public final int kind;

    public CallbackLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object k(Object scope) {
        return v4.n_2.a;
    }
}
