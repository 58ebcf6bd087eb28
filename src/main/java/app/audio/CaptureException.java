/*
 * A checked exception that carries a FailureReason and has no message or cause.
 */
package app.audio;

public final class CaptureException extends Exception {
    public final FailureReason reason;

    public CaptureException(FailureReason reason) {
        this.reason = reason;
    }
}
