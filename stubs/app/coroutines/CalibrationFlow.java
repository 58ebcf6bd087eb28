// Stand-in for the suspend block a Room transaction runs, as SuspendBlock's case 0 names it (not app.calibration.CalibrationFlow): create(continuation) runs it.
package app.coroutines;

public interface CalibrationFlow extends kotlin.jvm.functions.Function1<Object, Object> {
    default Object create(Object continuation) {
        return invoke(continuation);
    }
}
