// Stand-in for a merged value-setter lambda under its obfuscated name: hands on to its twin app.actions.ValueSetterLambda.
package b0;

public final class x1_2 implements functions.Block {
    private final app.actions.ValueSetterLambda setter;

    public x1_2(r0.w0_2 state, int variant) {
        setter = new app.actions.ValueSetterLambda(new state.MutableValue() {
            public Object getValue() { return state.getValue(); }
            public void setValue(Object value) { state.setValue(value); }
        }, variant);
    }

    @Override
    public Object invoke(Object arg) {
        return setter.invoke(arg);
    }
}
