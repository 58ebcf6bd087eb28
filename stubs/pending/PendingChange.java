// Stand-in for a queued Compose change under an invented name.
package pending;

public class PendingChange {
}
