/*
 * Gives a Measurable node's coordinates as a Brush, its size packed into a long, and semantics.
 */
package ui.compose;

import ui.geometry.Brush;
import ui.layout.Measurable;
import ui.scope.Semantics;

public interface Measurer {
    Brush getCoordinates(Measurable nodeCoordinator);

    long getPackedSize(Measurable nodeCoordinator);

    Semantics getSemantics();
}
