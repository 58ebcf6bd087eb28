// Stand-in for Compose's text toolbar session under an invented name: done ends it.
package g0;

public final class ActionModeSession {
    public final ui.compose.DoneSignal done = new ui.compose.DoneSignal();
}
