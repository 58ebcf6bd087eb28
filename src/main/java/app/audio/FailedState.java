/*
 * A CaptureState value that holds the FailureReason of a failed capture and is compared by that
 * reason alone.
 */
package app.audio;

import internal.Intrinsics;

public final class FailedState implements CaptureState {
    public final FailureReason reason;

    public FailedState(FailureReason reason) {
        Intrinsics.f("reason", reason);
        this.reason = reason;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FailedState)) {
            return false;
        }
        FailedState other2 = (FailedState) other;
        // Enum constants are singletons, so comparing by identity is enough here.
        return reason == other2.reason;
    }

    public final int hashCode() {
        return reason.hashCode();
    }

    public final String toString() {
        return "Failed(reason=" + reason + ")";
    }
}
