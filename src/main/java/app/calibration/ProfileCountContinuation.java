/*
 * Suspension frame for CalibrationDao.refreshSlot that keeps a CalibrationDao, an Iterator and two
 * ints between steps, with the resume result and label.
 */
package app.calibration;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.Iterator;

public final class ProfileCountContinuation extends ContinuationImpl {
    public CalibrationDao L$0;
    public Iterator L$1;
    public int I$0;
    public int I$1;
    public Object result;
    public int label;
    public final CalibrationDao this$0;

    public ProfileCountContinuation(CalibrationDao calibrationDao, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = calibrationDao;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets label's sign bit and calls refreshSlot again with this frame and 0 as its int
        // argument.
        this.label |= Integer.MIN_VALUE;
        return CalibrationDao.refreshSlot(this.this$0, 0, this);
    }
}
