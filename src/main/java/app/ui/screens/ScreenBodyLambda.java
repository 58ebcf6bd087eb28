/*
 * Renders AlertScreens.ProbeControls from the nine values stored at construction, passing them in
 * the order the constructor received them. The Integer argument to g is only cast and never read,
 * and r0.b_2.w(1) takes its place.
 */
package app.ui.screens;

import app.audio.CaptureState;
import app.calibration.SoundSlotState;
import app.monitor.MonitorState;

public final class ScreenBodyLambda implements j5.e_2 {
    public final SoundSlotState slotState;
    public final MonitorState monitorState;
    public final CaptureState captureState;
    public final j5.a_2 onStartWords;
    public final j5.a_2 onStartRecording;
    public final j5.c_2 onStopCapture;
    public final j5.a_2 onScreenState;
    public final j5.a_2 onFinishCapture;
    public final j5.a_2 onSettings;

    /**
     * The trailing i7 is not stored.
     */
    public ScreenBodyLambda(SoundSlotState soundSlotState, MonitorState monitorState, CaptureState captureState, j5.a_2 action, j5.a_2 action2, j5.c_2 block, j5.a_2 action3, j5.a_2 action4, j5.a_2 action5, int i7) {
        this.slotState = soundSlotState;
        this.monitorState = monitorState;
        this.captureState = captureState;
        this.onStartWords = action;
        this.onStartRecording = action2;
        this.onStopCapture = block;
        this.onScreenState = action3;
        this.onFinishCapture = action4;
        this.onSettings = action5;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        r0.r_2 composer = (r0.r_2) obj;
        ((Integer) obj2).getClass();
        int w = r0.b_2.w(1);
        AlertScreens.ProbeControls(this.slotState, this.monitorState, this.captureState, this.onStartWords, this.onStartRecording, this.onStopCapture, this.onScreenState, this.onFinishCapture, this.onSettings, composer, w);
        return v4.n_2.a;
    }
}
