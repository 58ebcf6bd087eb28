/*
 * Draws one text label, resolved with no format arguments, whose resource depends on whether
 * state.playing names this sample's id.
 */
package app.ui.screens;

/** Kind 3, the last target's button label (as ComposeLambda.kt 3 draws it): profile_screens_55 while that sample plays, else profile_screens_78. */
public final class SampleButtonContent implements j5.f_2 {
    public final int kind;
    public final EnrollmentState state;
    public final app.calibration.StoredSample sample;

    public SampleButtonContent(int kind, EnrollmentState state, app.calibration.StoredSample sample) {
        this.kind = kind;
        this.state = state;
        this.sample = sample;
    }

    @Override
    public Object f(Object scope, Object composer, Object changed) {
        r0.r_2 c = (r0.r_2) composer;
        // equals on the id is false when playing is null, so with nothing playing the label is
        // profile_screens_78.
        o0.s4_2.b(a.a_2.O(sample.id.equals(state.playing) ? org.dallenex.app.R.string.profile_screens_55 : org.dallenex.app.R.string.profile_screens_78,
                new Object[0], c), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 262142);
        return v4.n_2.a;
    }
}
