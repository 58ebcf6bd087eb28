/*
 * Lifecycle phases of listening, with transitional starting and stopping, plus failure.
 */
package app.listening;

public enum ListeningState {
    STOPPED,
    STARTING,
    LISTENING,
    STOPPING,
    FAILED
}
