// Stand-in for the TensorFlow Lite Interpreter.Options under an invented name: threads, and enabled
// (XNNPACK).
package app.ml;

public final class InterpreterOptions {
    public int threads = -1;
    public Boolean enabled;
}
