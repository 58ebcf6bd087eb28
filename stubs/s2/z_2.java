// Stand-in for androidx.compose.ui.text.input.TextInputSession under its obfuscated name: a is updateState while it is the service's session.
package s2;

public final class z_2 {
    private final v_2 service;
    private final p_2 platform;

    public z_2(v_2 service, p_2 platform) {
        this.service = service;
        this.platform = platform;
    }

    public void a(u_2 oldValue, u_2 newValue) {
        if (service.b.get() == this) {
            platform.f(oldValue, newValue);
        }
    }
}
