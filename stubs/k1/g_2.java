// Stand-in for org.tensorflow.lite.Interpreter.Options under its obfuscated name: a = number of threads, b = XNNPACK.
package k1;

public class g_2 {
    public int a = -1;
    public Boolean b;
}
