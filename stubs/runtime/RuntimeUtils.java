// Stand-in for androidx.compose.runtime's updateChangedFlags under an invented name.
package runtime;

public final class RuntimeUtils {
    private RuntimeUtils() {}

    public static int updateFlags(int flags) {
        return r0.b_2.w(flags);
    }
}
