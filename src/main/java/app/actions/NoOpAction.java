/*
 * Implements r0.f0_2 with an empty a(), so calling it has no effect.
 */
package app.actions;

public final class NoOpAction implements r0.f0_2 {
    @Override
    public final void a() {
    }
}
