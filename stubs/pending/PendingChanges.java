// Stand-in for a Compose change queue with its active flag under an invented name.
package pending;

public class PendingChanges {
    public final java.util.List<PendingChange> queue = new java.util.ArrayList<>();
    public state.MutableValue active;
}
