/*
 * Suspension frame for CalibrationDao.deleteCalibration that keeps a CalibrationDao and a
 * SampleEntity between steps, beside the resume result and label.
 */
package app.calibration;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProfileSaveContinuation extends ContinuationImpl {
    public CalibrationDao L$0;
    public SampleEntity L$1;
    public Object result;
    public int label;
    public final CalibrationDao this$0;

    public ProfileSaveContinuation(CalibrationDao calibrationDao, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = calibrationDao;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets label's sign bit, then calls deleteCalibration again with this frame and a null
        // first argument.
        this.label |= Integer.MIN_VALUE;
        return CalibrationDao.deleteCalibration(this.this$0, null, this);
    }
}
