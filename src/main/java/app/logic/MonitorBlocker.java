/*
 * Re-exports four RecordingBlocker constants as interface fields; they are the same instances, so
 * identity comparisons against RecordingBlocker values still hold.
 */
package app.logic;

import app.music.RecordingBlocker;

/** RecordingBlocker under the main screen's root's name: what keeps monitoring from starting. */
public interface MonitorBlocker extends app.music.MonitorUiState {
    RecordingBlocker CONSENT_REQUIRED = RecordingBlocker.CONSENT_REQUIRED;
    RecordingBlocker NO_MICROPHONE = RecordingBlocker.NO_MICROPHONE;
    RecordingBlocker MICROPHONE_PERMISSION_REQUIRED = RecordingBlocker.MICROPHONE_PERMISSION_REQUIRED;
    RecordingBlocker NO_CALIBRATED_PROFILES = RecordingBlocker.NO_CALIBRATED_PROFILES;
}
