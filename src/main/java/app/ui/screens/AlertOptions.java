package app.ui.screens;

/** The slot editor's state as the main screen's tabs read it (EnrollmentState is one): enabled is its busy, which keeps the home tab's rows and start from acting. */
public abstract class AlertOptions extends app.ui.RecordingState {
    public boolean enabled;

    /** EnrollmentState.copy */
    public static AlertOptions copy(AlertOptions state, app.music.SampleRole kind, boolean recording, boolean finishing, long elapsedMs,
            app.music.AudioLevel level, app.music.SampleQuality draft, String playing, boolean busy, app.monitor.CalibrationMessage message,
            app.monitor.CalibrationMessage draftProblem, org.dallenex.domain.SpeechTarget speechSuggestion, int mask) {
        return EnrollmentState.copy((EnrollmentState) state, kind, recording, finishing, elapsedMs, level, draft, playing, busy, message,
                draftProblem, speechSuggestion, mask);
    }
}
