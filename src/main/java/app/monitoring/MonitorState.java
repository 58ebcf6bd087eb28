/*
 * Immutable one-flag snapshot; readiness changes need a new instance.
 */
package app.monitoring;

/** The monitor as the slot editor reads it (SingleRecordContent): ready, a recording may start (the monitor isn't listening). */
public final class MonitorState {
    public final boolean ready;

    public MonitorState(boolean ready) {
        this.ready = ready;
    }
}
