/*
 * The four causes of failure that CaptureException and FailedState carry.
 */
package app.audio;

public enum FailureReason {
    PERMISSION,
    UNAVAILABLE,
    SILENCED,
    READ_ERROR
}
