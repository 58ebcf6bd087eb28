/*
 * Receives results as a count with data, and diagnostic notices.
 */
package app.worker;

public interface StateListener {
    void onResultReceived(int count, Object data);
    void onDiagnosticReceived();
}
