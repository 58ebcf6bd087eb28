/*
 * An immutable snapshot of four independent flags, set once in the order enabled, armed, running,
 * paused; nothing checks combinations, so any mix can be built.
 */
package app.monitor;

/**
 * What the checks tab shows of the device: notifications enabled, alerts armed (the slot test can post), the
 * microphone able to run, and paused (it waits for the microphone permission).
 */
public class MonitorState {
    public final boolean enabled;
    public final boolean armed;
    public final boolean running;
    public final boolean paused;

    public MonitorState(boolean enabled, boolean armed, boolean running, boolean paused) {
        this.enabled = enabled;
        this.armed = armed;
        this.running = running;
        this.paused = paused;
    }
}
