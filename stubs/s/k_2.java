// Stand-in for androidx.compose.foundation.interaction.PressInteraction.Cancel under its obfuscated name: a the cancelled press.
package s;

public final class k_2 {
    public final l_2 a;

    public k_2(l_2 press) {
        this.a = press;
    }
}
