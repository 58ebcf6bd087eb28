package org.dallenex.app.data;

import app.calibration.CalibrationDao;
import app.calibration.ProfileStore;
import app.calibration.SchemaStep;
import app.calibration.StatusDao;
import app.coroutines.Database;

/** Persistent profile schema with its stores and schema migration steps. */
public abstract class ProfileDatabase extends Database {
    /** Returns the calibration sample store. */
    public abstract ProfileStore sampleDao();

    /** Returns the sound event store. */
    public abstract StatusDao detectionDao();

    /** Returns the calibration metadata store. */
    public abstract CalibrationDao calibrationDao();

    /**
     * Each step upgrades the schema from its first version to its second; the chain runs unbroken
     * from version 1 to 7, so a new version needs one more step continuing it.
     */
    public static final SchemaStep migration12 = new SchemaStep(1, 2, 0);
    public static final SchemaStep migration23 = new SchemaStep(2, 3, 1);
    public static final SchemaStep migration34 = new SchemaStep(3, 4, 2);
    public static final SchemaStep migration45 = new SchemaStep(4, 5, 3);
    public static final SchemaStep migration56 = new SchemaStep(5, 6, 4);
    public static final SchemaStep migration67 = new SchemaStep(6, 7, 5);
}
