/*
 * An immutable flag, so a changed busy state needs a new instance.
 */
package controls;

/** A control's state: while busy, ActionTask 13 and 15 drop its actions. */
public final class ControlState {
    public final boolean busy;

    public ControlState(boolean busy) {
        this.busy = busy;
    }
}
