/*
 * Returns the stored long divided by 10000 as a boxed Float; for example, 25000 yields 2.5.
 */
package app.ui.screens;

public final class ScaledFloatSupplier implements functions.Lambda0 {
    public final long raw;

    public ScaledFloatSupplier(long raw) {
        this.raw = raw;
    }

    @Override
    public final Object invoke() {
        return ((float) this.raw) / 10000.0f;
    }
}
