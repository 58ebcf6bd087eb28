/*
 * A single suspend step that calls ui.AudioViewModelKt.probeStep with the captured model, step and
 * value, and finishes with kotlin.Unit.INSTANCE once that call has completed.
 */
package app.ui.screens;

/** DetectionCallback kind 1's task: writes a setting (the step's value) through the probe view model's repository. */
public final class ProbeStepTask extends b5.i_2 {
    public final AudioProbeViewModel model;
    public final app.calibration.GuideStep step;
    public final boolean value;
    private int label;

    public ProbeStepTask(AudioProbeViewModel model, app.calibration.GuideStep step, boolean value, z4.c_2 completion) {
        super(2, completion);
        this.model = model;
        this.step = step;
        this.value = value;
    }

    @Override
    public z4.c_2 p(Object value, z4.c_2 completion) {
        // Builds a fresh task with the same model, step and value for the given completion.
        return new ProbeStepTask(model, step, this.value, completion);
    }

    @Override
    public Object r(Object result) {
        // label is set to 1 before the call, so a resumption after suspension takes the else
        // branch instead of probing again.
        if (label == 0) {
            label = 1;
            Object done = ui.AudioViewModelKt.probeStep(model, step, value, this);
            if (done == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) return done;
        } else {
            // On resumption, result holds the outcome of probeStep, and a failure is rethrown
            // here.
            kotlin.ResultKt.throwOnFailure(result);
        }
        return kotlin.Unit.INSTANCE;
    }
}
