// Stand-in for an R8 group of Compose state-setting lambdas under its obfuscated name: the same kinds as app.actions.ValueSupplier, which it hands on to.
package b0;

public final class b0_2 implements j5.a_2 {
    private final app.actions.ValueSupplier supplier;

    public b0_2(r0.w0_2 state, int kind) {
        this.supplier = new app.actions.ValueSupplier(state, kind);
    }

    @Override
    public Object a() {
        return supplier.a();
    }
}
