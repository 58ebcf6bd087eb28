/*
 * Callback that binds a CalibrationDao and a Connection and, when given a NamedThreadFactory, has
 * the DAO read rows through that connection into it. The salt picks samples (0) or calibrations
 * (any other value), and each call returns Unit.
 */
package app.calibration;

import app.collection.NamedThreadFactory;
import app.functions.Block;
import kotlin.Unit;
import k5.Intrinsics;
import app.sqlite.Connection;

public final class SampleDaoAction implements Block {
    public final Connection $_connection;
    public final CalibrationDao this$0;
    public final int salt;

    public SampleDaoAction(CalibrationDao calibrationDao, Connection connection, int salt) {
        this.salt = salt;
        this.this$0 = calibrationDao;
        this.$_connection = connection;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.salt) {
            case 0:
                NamedThreadFactory namedThreadFactory = (NamedThreadFactory) obj;
                // A null argument fails here, reported under the name _tmpMap, before the DAO is
                // used.
                Intrinsics.checkNotNullParameter("_tmpMap", namedThreadFactory);
                this.this$0.readSamplesInto(this.$_connection, namedThreadFactory);
                return Unit.INSTANCE;
            default:
                NamedThreadFactory namedThreadFactory2 = (NamedThreadFactory) obj;
                Intrinsics.checkNotNullParameter("_tmpMap", namedThreadFactory2);
                this.this$0.readCalibrationsInto(this.$_connection, namedThreadFactory2);
                return Unit.INSTANCE;
        }
    }
}
