/*
 * Toggles playback of one stored sample, deciding from the screen state whether that sample is the
 * one now playing.
 */
package app.recording;

/** Kind 3, the last target's button (SingleRecordContent): stops the sample while it plays, else plays it by its id. */
public final class SampleClickAction implements j5.a_2 {
    public final app.ui.screens.EnrollmentState state;
    public final app.calibration.StoredSample sample;
    public final app.ui.screens.EnrollmentCallbacks callbacks;
    public final int kind;

    public SampleClickAction(app.ui.screens.EnrollmentState state, app.calibration.StoredSample sample, app.ui.screens.EnrollmentCallbacks callbacks, int kind) {
        this.state = state;
        this.sample = sample;
        this.callbacks = callbacks;
        this.kind = kind;
    }

    @Override
    public Object a() {
        // Compared by id with equals, so a null playing value leads to play rather than stop.
        if (sample.id.equals(state.playing)) callbacks.onStopPlayback.a();
        else callbacks.onPlay.k(sample.id);
        return v4.n_2.a;
    }
}
