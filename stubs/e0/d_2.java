// Stand-in for a Compose foundation node that forwards its events to a handler under its obfuscated name: d the handler.
package e0;

public class d_2 {
    public final j5.c_2 d;

    public d_2(j5.c_2 handler) {
        this.d = handler;
    }
}
