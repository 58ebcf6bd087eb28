// Stand-in for org.tensorflow.lite.Interpreter.Options under an invented name (threads, enabled = XNNPACK); k1.g_2 carries it for the interpreter.
package app.ml;

public final class InterpreterOptions extends k1.g_2 {
    public int threads = -1;
    public Boolean enabled;
}
