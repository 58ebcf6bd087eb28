/*
 * An IllegalArgumentException that carries the set of phases it concerns.
 */
package app.ui.screens;

import java.util.Set;

public final class UnknownPhasesException extends IllegalArgumentException {
    /**
     * Holds the set passed to the constructor; no message text is given to the superclass.
     */
    public final Set phases;

    public UnknownPhasesException(Set phases) {
        this.phases = phases;
    }
}
