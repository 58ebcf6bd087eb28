package app.music;

/** The monitor's state as the home tab's status card is given it (MonitorCard's first argument): a RecordingBlocker, or none. */
public interface MonitorUiState {
}
