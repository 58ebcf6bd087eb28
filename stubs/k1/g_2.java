// Stand-in for org.tensorflow.lite.Interpreter.Options under its obfuscated name: a = number of threads, b = XNNPACK
// (NoOpCanvas names the same class only as a type, as Compose's Paint).
package k1;

public class g_2 {
    public int a = -1;
    public Boolean b;
}
