/*
 * Keeps four settings flags plus the constant e, and also passes b, c and d on to
 * app.core.Settings.
 */
package f6;

/** The settings as the settings cards read them: b onboarding done, c vibration, d notifications, f screen alerts. */
public class a_2 extends app.core.Settings {
    public final boolean b;
    public final boolean c;
    public final boolean d;
    public final boolean f;
    /** The flag AudioProbeViewModel.startProbe refuses under; the store keeps no such setting, so it stays clear. */
    public final boolean e = false;

    public a_2(boolean b, boolean c, boolean d, boolean f) {
        super(b, c, d);
        this.b = b;
        this.c = c;
        this.d = d;
        this.f = f;
    }

    /** The form with a defaults mask (AudioProbeViewModel's initial value), as SoundSlotState's. */
    public a_2(boolean b, boolean c, boolean d, boolean f, int mask) {
        // Each set bit forces one flag: bit 1 clears b, and bits 2, 4 and 8 set c, d and f. For
        // example, mask 15 gives false, true, true, true, whatever flags were passed.
        this(b && (mask & 1) == 0, c || (mask & 2) != 0, d || (mask & 4) != 0, f || (mask & 8) != 0);
    }
}
