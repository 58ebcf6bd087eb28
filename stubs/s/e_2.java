// Stand-in for androidx.compose.foundation.interaction.FocusInteraction.Unfocus under its obfuscated name: a the Focus it ends.
package s;

public final class e_2 {
    public final d_2 a;

    public e_2(d_2 focus) {
        this.a = focus;
    }
}
