// Stand-in for androidx.compose.runtime's updateChangedFlags under an invented name.
package app.runtime;

public final class Updater {
    private Updater() {}

    public static int updateChangedFlags(int flags) {
        return r0.b_2.w(flags);
    }

    /** Updater.set(setter, value): the node setter gets the value (r0.b_2.u). */
    public static void set(Object setter, Object value, r0.r_2 composer) {
        r0.b_2.u(setter, value, composer);
    }
}
