/*
 * Builds one data-access object from the held database on each invoke. Kind 0 yields
 * CalibrationDao.Companion.create, kind 1 a new ProfileStore, and any other kind
 * StatusDao.Companion.create.
 */
package app.calibration;

import app.functions.Action;
import org.dallenex.app.data.ProfileDatabase_Impl;

public final class DaoProvider implements Action {
     public final int kind;
     public final ProfileDatabase_Impl database;

    public DaoProvider(ProfileDatabase_Impl database, int i) {
        this.kind = i;
        this.database = database;
    }



    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return CalibrationDao.Companion.create(this.database);
            case 1:
                return new ProfileStore(this.database);
            default:

                return StatusDao.Companion.create(this.database);
        }
    }
}
