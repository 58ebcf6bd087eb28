// Stand-in for androidx.compose.ui.text.input.TextInputService under its obfuscated name: a the platform service, b the current session.
package s2;

public class v_2 {
    public final p_2 a;
    public final java.util.concurrent.atomic.AtomicReference<z_2> b = new java.util.concurrent.atomic.AtomicReference<>();

    public v_2(p_2 platform) {
        this.a = platform;
    }
}
