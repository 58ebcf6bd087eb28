package app.shared;

/** The microphone meter's progress (kind 20): the running capture's peak magnitude. */
public final class StateLambda implements app.functions.Action {
    public final int kind;
    public final Object state;

    public StateLambda(int kind, Object state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object a() {
        return ((app.audio.RunningState) state).level.peak;
    }
}
