// Stand-in for a Compose item queue under an invented name.
package pending;

public class PendingQueue {
    public final java.util.List<QueueItem> items = new java.util.ArrayList<>();
}
