// Stand-in for androidx.compose.runtime's updateChangedFlags under an invented name.
package app.runtime;

public final class Updater {
    private Updater() {}

    public static int updateChangedFlags(int flags) {
        return r0.b_2.w(flags);
    }
}
