/*
 * Composable lambda for one history row: it renders sound.name through the shared text composable,
 * passes the composer along, and returns the same constant result as the other lambdas here.
 */
package app.actions;

/** The history's composable labels by kind: 4 a row's label, the event's name. */
public final class EntryLabel implements j5.f_2 {
    public final int kind;
    public final app.calibration.SoundEventEntity sound;

    public EntryLabel(int kind, app.calibration.SoundEventEntity sound) {
        this.kind = kind;
        this.sound = sound;
    }

    @Override
    public Object f(Object scope, Object composer, Object changed) {
        o0.s4_2.b(sound.name, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, (r0.r_2) composer, 0, 262142);
        return v4.n_2.a;
    }
}
