// Stand-in for a queued Compose item under an invented name.
package pending;

public class QueueItem {
}
