// Stand-in for androidx.compose.foundation.interaction.PressInteraction.Press under its obfuscated name.
package s;

public final class l_2 {
    public final long a;

    public l_2(long pressPosition) {
        this.a = pressPosition;
    }
}
