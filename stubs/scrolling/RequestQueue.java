// Stand-in for a bring-into-view request queue under an invented name.
package scrolling;

public class RequestQueue {
    public final java.util.List<QueuedRequest> requests = new java.util.ArrayList<>();
}
