/*
 * Two static OverlayEntry values, each built once at class load from its own OverlayFactory(14),
 * so they are distinct objects with identical construction.
 */
package ui.compose;

import ui.graphics.OverlayFactory;
import ui.runtime.OverlayEntry;

public abstract class Defaults {
    public static final OverlayEntry overlayDefaults;
    public static final OverlayEntry overlayFallback;

    static {
        OverlayFactory factory = new OverlayFactory(14);
        overlayDefaults = new OverlayEntry(factory);
        OverlayFactory factory2 = new OverlayFactory(14);
        overlayFallback = new OverlayEntry(factory2);
    }
}
