package f6;

/** The settings as the settings cards read them: b onboarding done, c vibration, d notifications, f screen alerts. */
public class a_2 extends app.core.Settings {
    public final boolean b;
    public final boolean c;
    public final boolean d;
    public final boolean f;

    public a_2(boolean b, boolean c, boolean d, boolean f) {
        super(b, c, d);
        this.b = b;
        this.c = c;
        this.d = d;
        this.f = f;
    }
}
