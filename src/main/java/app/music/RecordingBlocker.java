package app.music;

/** Reasons that can keep recording from being available. */
public enum RecordingBlocker implements app.logic.MonitorBlocker {
  CONSENT_REQUIRED, NO_MICROPHONE, MICROPHONE_PERMISSION_REQUIRED, VISIBLE_ACTION_REQUIRED, MODEL_UNAVAILABLE, NO_CALIBRATED_PROFILES
}
