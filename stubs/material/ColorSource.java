// Stand-in for androidx.compose.ui.graphics.ColorProducer under an invented name.
package material;

public interface ColorSource {
    Object current();
}
