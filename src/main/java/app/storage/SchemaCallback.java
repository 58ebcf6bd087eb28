/*
 * Subclasses put one step's SQL in migrate, which receives the open connection.
 */
package app.storage;

import app.database.DatabaseConnection;

/** The body of one schema step, run on the database being upgraded or created. */
public abstract class SchemaCallback {
    public abstract void migrate(DatabaseConnection db);
}
