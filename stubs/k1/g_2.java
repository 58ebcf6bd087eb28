// Stand-in for the TensorFlow Lite Interpreter.Options under its obfuscated name: a is the thread
// count, b enables XNNPACK.
package k1;

public final class g_2 {
    public int a = -1;
    public Boolean b;
}
