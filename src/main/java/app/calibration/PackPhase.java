/*
 * Four pack phases: MISSING, READY, DOWNLOADING and VERIFYING.
 */
package app.calibration;

public enum PackPhase {

    MISSING,
    READY,
    DOWNLOADING,
    VERIFYING,
}
