// Stand-in absorbing an invented name: app.callbacks.StateSetter is the setter lambda group app.actions.ValueSetterLambda (the same kinds), which it hands on to.
package app.callbacks;

public final class StateSetter implements app.functions.Block {
    private final app.actions.ValueSetterLambda setter;

    public StateSetter(r0.w0_2 state, int kind) {
        this.setter = new app.actions.ValueSetterLambda(new state.MutableValue() {
            @Override
            public Object getValue() {
                return state.getValue();
            }

            @Override
            public void setValue(Object value) {
                ((r0.w0_2<Object>) state).setValue(value);
            }
        }, kind);
    }

    @Override
    public Object k(Object value) {
        return setter.k(value);
    }
}
