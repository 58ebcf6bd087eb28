/*
 * Suspension frame for CalibrationDao.refreshModel that holds a CalibrationDao and a String in L$0
 * and L$1, beside the resume result and step label.
 */
package app.calibration;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProfileCalibrationContinuation extends ContinuationImpl {
    public CalibrationDao L$0;
    public String L$1;
    public Object result;
    public int label;
    public final CalibrationDao this$0;

    public ProfileCalibrationContinuation(CalibrationDao calibrationDao, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = calibrationDao;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets label's sign bit, then calls refreshModel again with this frame and a null
        // argument.
        this.label |= Integer.MIN_VALUE;
        return CalibrationDao.refreshModel(this.this$0, null, this);
    }
}
