/*
 * Extends the main screen's RecordingState with the fields that the editor's item lambdas and tabs
 * read, and exposes EnrollmentState.copy under this type. copy casts its state to EnrollmentState,
 * so only EnrollmentState instances may be passed to it.
 */
package app.ui.screens;

/**
 * EnrollmentState under the names the editor's item lambdas (AlertSectionContent, SpeechSettingsSection) and the main
 * screen's tabs read: busy, loading (a recording runs or is being finished), error (the editor's message) and pending (a
 * kept draft), the editor's sections acting only while all four are clear; enabled is its busy, which keeps the home
 * tab's rows and start from acting.
 */
public abstract class AlertOptions extends app.ui.RecordingState {
    public boolean loading;
    public Object error;
    public boolean enabled;

    /** EnrollmentState.copy */
    public static AlertOptions copy(AlertOptions state, app.music.SampleRole kind, boolean recording, boolean finishing, long elapsedMs,
            app.music.AudioLevel level, app.music.SampleQuality draft, String playing, boolean busy, app.monitor.CalibrationMessage message,
            app.monitor.CalibrationMessage draftProblem, org.dallenex.domain.SpeechTarget speechSuggestion, int mask) {
        // Every argument, the mask included, goes through unchanged, so its bits mean what
        // EnrollmentState.copy gives them.
        return EnrollmentState.copy((EnrollmentState) state, kind, recording, finishing, elapsedMs, level, draft, playing, busy, message,
                draftProblem, speechSuggestion, mask);
    }
}
