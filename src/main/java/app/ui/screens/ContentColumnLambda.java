/*
 * Fills a list scope with five items in a fixed order: two prebuilt AlertScreens entries, then
 * MonitorScreenContent, SoundSlotCardContent and CardContentLambda. Each of the last three is
 * wrapped in z0.c_2 with its own integer key and true. The state objects and callbacks given to
 * the constructor are only held here and forwarded to those item contents.
 */
package app.ui.screens;

import app.audio.CaptureState;
import app.calibration.SoundSlotState;
import app.monitor.MonitorState;

public final class ContentColumnLambda implements j5.c_2 {
    public final MonitorState monitorState;
    public final CaptureState captureState;
    public final boolean automationEnabled;
    public final j5.a_2 onStartWords;
    public final j5.a_2 onStartRecording;
    public final j5.a_2 onStopCapture;
    public final SoundSlotState slotState;
    public final j5.c_2 onReposition;
    public final j5.a_2 onVerifySlot;
    public final j5.a_2 onSelectSlot;

    public ContentColumnLambda(MonitorState monitorState, CaptureState captureState, boolean z2, j5.a_2 action, j5.a_2 action2, j5.a_2 action3, SoundSlotState soundSlotState, j5.c_2 block, j5.a_2 action4, j5.a_2 action5) {
        this.monitorState = monitorState;
        this.captureState = captureState;
        this.automationEnabled = z2;
        this.onStartWords = action;
        this.onStartRecording = action2;
        this.onStopCapture = action3;
        this.slotState = soundSlotState;
        this.onReposition = block;
        this.onVerifySlot = action4;
        this.onSelectSlot = action5;
    }

    @Override
    public final Object k(Object obj) {
        w.g_2 listScope = (w.g_2) obj;
        k5.l_2.f("$this$ContentColumn", listScope);
        // Each item is added through w.g_2.a with null as the second argument and 3 as the last,
        // and items appear in the order of these calls.
        w.g_2.a(listScope, null, AlertScreens.lambdaSlot51, 3);
        w.g_2.a(listScope, null, AlertScreens.lambdaSlot52, 3);
        // The three no-argument callbacks are wrapped with Action.of before reaching
        // MonitorScreenContent, whereas CardContentLambda further down receives onVerifySlot and
        // onSelectSlot unwrapped.
        w.g_2.a(listScope, null, new z0.c_2(1113367222, new MonitorScreenContent(this.monitorState, this.captureState, this.automationEnabled, app.functions.Action.of(this.onStartWords), app.functions.Action.of(this.onStartRecording), app.functions.Action.of(this.onStopCapture), 0), true), 3);
        // onReposition is a one-argument j5.c_2, so it is wrapped with Block.of rather than
        // Action.of.
        w.g_2.a(listScope, null, new z0.c_2(1289695479, new SoundSlotCardContent(this.monitorState, this.slotState, app.functions.Block.of(this.onReposition), 0), true), 3);
        w.g_2.a(listScope, null, new z0.c_2(1466023736, new CardContentLambda(this.monitorState, this.slotState, this.onVerifySlot, this.onSelectSlot, 0), true), 3);
        return v4.n_2.a;
    }
}
