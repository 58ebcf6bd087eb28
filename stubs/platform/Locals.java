// Stand-in for androidx.compose.ui.platform's composition locals under an invented name: density defaults to the
// display's.
package platform;

public final class Locals {
    private Locals() {}

    /**
     * Without a provider this gives the system display density, where Compose's LocalDensity
     * throws that no value was provided.
     */
    public static final r0.m2_2 density = new r0.m2_2(() -> new unit.Density(android.content.res.Resources.getSystem().getDisplayMetrics().density));
}
