package app.ui.screens;

/**
 * EnrollmentState under the names the editor's item lambdas read (AlertSectionContent, SpeechSettingsSection): busy,
 * loading (a recording runs or is being finished), error (the editor's message) and pending (a kept draft); the
 * editor's sections act only while all four are clear.
 */
public abstract class AlertOptions extends app.ui.RecordingState {
    public boolean loading;
    public Object error;
}
