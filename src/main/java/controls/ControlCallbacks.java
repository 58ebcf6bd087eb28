/*
 * Holds one action for a control, fixed at construction; the class never runs that action itself.
 */
package controls;

/** A control's action (ActionTask 15 runs it unless the control is busy). */
public final class ControlCallbacks {
    public final j5.a_2 callback;

    public ControlCallbacks(j5.a_2 callback) {
        this.callback = callback;
    }
}
