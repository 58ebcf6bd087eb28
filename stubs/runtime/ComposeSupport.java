// Stand-in for androidx.compose.runtime's updateChangedFlags under an invented name.
package runtime;

public final class ComposeSupport {
    private ComposeSupport() {}

    public static int updateChangedFlags(int flags) {
        return r0.b_2.w(flags);
    }
}
