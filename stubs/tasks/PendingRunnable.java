// Stand-in for a dispatcher's posted Runnable under an invented name.
package tasks;

public interface PendingRunnable extends Runnable {
}
