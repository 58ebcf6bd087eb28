// Stand-in for androidx.compose.foundation.interaction.MutableInteractionSource under its obfuscated name.
package s;

public interface j_2 {
    /** tryEmit(interaction) */
    boolean c(Object interaction);
}
