/*
 * Defers a call to AlertScreens.CalibrationScreen until a composer is supplied. The constructor
 * captures the flow, enrollment, monitor and calibration state, the enrollment callbacks and data,
 * and the two actions. g then passes all eight, in that order, with flags from r0.b_2.w(1).
 */
package app.ui.screens;

import app.calibration.StartedFlow;
import app.monitor.MonitorState;

public final class FilterLambda implements j5.e_2 {
    public final int variant;
    public final StartedFlow startedFlow;
    public final EnrollmentState enrollmentState;
    public final MonitorState monitorState;
    public final EnrollmentCallbacks enrollmentCallbacks;
    public final CalibrationState calibrationState;
    public final a1.t_2 enrollmentData;
    public final j5.a_2 onPrimary;
    public final j5.a_2 onSecondary;

    public FilterLambda(StartedFlow startedFlow, EnrollmentState enrollmentState, MonitorState monitorState, EnrollmentCallbacks enrollmentCallbacks, CalibrationState calibrationState, a1.t_2 enrollmentData, j5.a_2 onPrimary, j5.a_2 onSecondary, int changed, int variant) {
        this.variant = variant;
        this.startedFlow = startedFlow;
        this.enrollmentState = enrollmentState;
        this.monitorState = monitorState;
        this.enrollmentCallbacks = enrollmentCallbacks;
        this.calibrationState = calibrationState;
        this.enrollmentData = enrollmentData;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        // Both branches make the same call, so every variant value gives the same result.
        switch (this.variant) {
            case 0: {
                r0.r_2 composer = (r0.r_2) obj;
                ((Integer) obj2).intValue();
                int updatedChanged = r0.b_2.w(1);
                AlertScreens.CalibrationScreen(this.startedFlow, this.enrollmentState, this.monitorState, this.enrollmentCallbacks, this.calibrationState, this.enrollmentData, this.onPrimary, this.onSecondary, composer, updatedChanged);
                break;
            }
            default: {
                r0.r_2 composer = (r0.r_2) obj;
                ((Integer) obj2).intValue();
                int updatedChanged = r0.b_2.w(1);
                AlertScreens.CalibrationScreen(this.startedFlow, this.enrollmentState, this.monitorState, this.enrollmentCallbacks, this.calibrationState, this.enrollmentData, this.onPrimary, this.onSecondary, composer, updatedChanged);
                break;
            }
        }
        return v4.n_2.a;
    }
}
