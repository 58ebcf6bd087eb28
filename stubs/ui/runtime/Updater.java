// Stand-in for the Compose runtime's Updater.set and updateChangedFlags under an invented name.
package ui.runtime;

public final class Updater {
    private Updater() {}

    public static void set(Object setter, Object value, r0.r_2 composer) {
        r0.b_2.u(setter, value, composer);
    }

    public static int updateFlags(int flags) {
        return r0.b_2.w(flags);
    }
}
