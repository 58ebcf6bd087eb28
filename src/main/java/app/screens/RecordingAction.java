/*
 * Each call builds a fresh SlotSaveTask and runs it at once, so no task outlives the call.
 */
package app.screens;

import org.dallenex.app.MainActivity;

/**
 * SlotSaveTask under the main screen's root's name, for the session's record start (kind 0: PREPARING) and stop
 * (kind 1: SAVING): it hands on to SlotSaveTask with the collected recording state.
 */
public final class RecordingAction implements j5.a_2 {
    public final androidx.compose.runtime.State state;
    public final MainActivity activity;
    public final int kind;

    public RecordingAction(androidx.compose.runtime.State state, MainActivity activity, int kind) {
        this.state = state;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object a() {
        // The stored State is cast to MutableStateFlow, so the holder given must be one, or this
        // throws ClassCastException.
        new SlotSaveTask((app.state.MutableStateFlow) state, activity, kind).run();
        return v4.n_2.a;
    }
}
