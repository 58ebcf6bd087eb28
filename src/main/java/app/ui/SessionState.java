package app.ui;

/** The in-app session's state as the main screen's root names it (core.SessionController.State is one). */
public interface SessionState {
}
