// Stand-in for androidx.compose.foundation.interaction.MutableInteractionSource under an invented name.
package interaction;

public interface InteractionSink {
    boolean emit(InteractionEvent event);
}
