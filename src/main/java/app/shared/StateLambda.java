/*
 * The meter value is recomputed from the captured state on every call.
 */
package app.shared;

/** The microphone meter's progress (kind 20): the running capture's level, -80..0 dBFS mapped to 0..1 (clamped). */
public final class StateLambda implements app.functions.Action {
    public final int kind;
    public final Object state;

    public StateLambda(int kind, Object state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object a() {
        // -80 dBFS gives 0, -20 gives 0.75, 0 gives 1; levels outside that range clamp to 0 or 1.
        return Math.max(0f, Math.min(1f, (((app.audio.RunningState) state).level.dbfs + 80f) / 80f));
    }
}
