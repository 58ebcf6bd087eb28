// Stand-in for a queued bring-into-view request under an invented name.
package scrolling;

public class QueuedRequest {
}
