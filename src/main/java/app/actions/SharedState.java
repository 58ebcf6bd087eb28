/*
 * Exposes one shared r0.a0_2, built from StateFactory.INSTANCE, as its default value source.
 */
package app.actions;

public abstract class SharedState {
    public static final r0.a0_2 DEFAULT_STATE = new r0.a0_2(StateFactory.INSTANCE);
}
