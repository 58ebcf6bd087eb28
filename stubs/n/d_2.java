// Stand-in for androidx.compose.animation.core's SuspendAnimation helpers under their obfuscated name.
package n;

public final class d_2 {
    private d_2() {}

    /** updateState: the scope's value into the state */
    public static void m(i_2 scope, k_2 state) {
        // Copies only the value; Compose's updateState also copies velocity, frame times and
        // isRunning.
        state.e.setValue(scope.e.getValue());
    }

    /** durationScale: the context's MotionDurationScale, 1 where none is */
    public static float i(kotlin.coroutines.CoroutineContext context) {
        androidx.compose.ui.MotionDurationScale scale = context.get(androidx.compose.ui.MotionDurationScale.Key);
        return scale != null ? scale.getScaleFactor() : 1.0f;
    }
}
