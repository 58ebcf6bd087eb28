// Stand-in for androidx.compose.runtime.Recomposer under an invented name.
package state;

public class RecomposerCore {
    public final Object lock = new Object();
    public Throwable closeCause;
    public flow.FlowCell stateFlow;
}
