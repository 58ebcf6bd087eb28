/*
 * Implementations provide only setPackStatus. report is a default that forwards to it unchanged,
 * so both entry points reach the same code.
 */
package data;

import app.calibration.PackPhase;

/** Where download progress is reported: SpeechPackManager, through setPackStatus. */
public interface PackProgressTracker {
    void setPackStatus(String language, PackPhase phase, int percent);

    default void report(String language, PackPhase phase, int percent) {
        setPackStatus(language, phase, percent);
    }
}
