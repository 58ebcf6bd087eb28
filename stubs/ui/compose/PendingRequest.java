// Stand-in for Compose's pending platform request (a text input or toolbar session) under an invented name: done ends it.
package ui.compose;

public final class PendingRequest {
    public final DoneSignal done = new DoneSignal();
}
