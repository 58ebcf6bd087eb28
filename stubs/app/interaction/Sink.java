// Stand-in for androidx.compose.foundation.interaction.MutableInteractionSource (its emit) under an invented name.
package app.interaction;

public interface Sink {
    Object emit(Object interaction, Object completion);
}
