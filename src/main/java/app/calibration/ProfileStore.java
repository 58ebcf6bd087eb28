/*
 * Holds a database and an AdapterPair whose update adapter, EntityUpdateAdapter kind 0, writes
 * CalibrationEntity rows to calibrations.
 */
package app.calibration;

import app.persistence.AdapterPair;
import app.coroutines.Database;

public final class ProfileStore {

    public final Database database;
    public final AdapterPair cache;

    public ProfileStore(Database database) {

       this.database=database;
       cache=new AdapterPair(8,new EntityInsertAdapter(0),new EntityUpdateAdapter(0));
    }
}
