// Stand-in absorbing an invented name: app.callbacks.StateAction is the state lambda group app.actions.ValueSupplier (the same kinds), which it hands on to.
package app.callbacks;

public final class StateAction implements app.functions.Action {
    private final app.actions.ValueSupplier supplier;

    public StateAction(r0.w0_2 state, int kind) {
        this.supplier = new app.actions.ValueSupplier(state, kind);
    }

    @Override
    public Object a() {
        return supplier.a();
    }
}
