// Stand-in for a compose-ui text-toolbar manager under its obfuscated name: h its handle, a releases it.
package b1;

public abstract class y_2 {
    public g_2 h;

    public abstract void a();
}
