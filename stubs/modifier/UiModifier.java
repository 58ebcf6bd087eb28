// Stand-in for androidx.compose.ui.Modifier under an invented name: a d1.r_2 modifier chain.
package modifier;

public final class UiModifier implements d1.r_2 {
    public final d1.r_2 chain;

    UiModifier(d1.r_2 chain) {
        this.chain = chain;
    }

    @Override
    public d1.r_2 g(d1.r_2 other) {
        return chain.g(other);
    }
}
