/*
 * Suspension frame for CalibrationDao.replaceSamples. Besides the result and label it keeps a
 * CalibrationDao, a ProfileRecord, two SampleEntity references, an Iterator and two ints.
 */
package app.calibration;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.Iterator;

public final class ProfileLoadContinuation extends ContinuationImpl {
    public CalibrationDao L$0;
    public ProfileRecord L$1;
    public SampleEntity L$2;
    public Iterator L$3;
    public SampleEntity L$4;
    public int I$0;
    public int I$1;
    public Object result;
    public int label;
    public final CalibrationDao this$0;

    public ProfileLoadContinuation(CalibrationDao calibrationDao, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = calibrationDao;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets label's sign bit and calls replaceSamples again with this frame and null for both
        // other arguments.
        this.label |= Integer.MIN_VALUE;
        return CalibrationDao.replaceSamples(this.this$0, null, null, this);
    }
}
