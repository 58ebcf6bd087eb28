/*
 * Both statements use IF NOT EXISTS, so running them on an existing database leaves its table and
 * index as they are.
 */
package app.schema;

import app.database.DatabaseConnection;

/** The samples table and its index, as ProfileDatabaseOpenDelegate creates them. */
public final class RecordBuffer {
    private RecordBuffer() {}

    public static void createSamplesTable(DatabaseConnection db) {
        // id is the primary key, so a repeated id fails to insert; deleting a profile row cascades
        // to that slot's samples when foreign keys are enforced.
        db.execSql("CREATE TABLE IF NOT EXISTS `samples` (`id` TEXT NOT NULL, `slot` INTEGER NOT NULL, `kind` TEXT NOT NULL, `sampleRate` INTEGER NOT NULL, `durationMs` INTEGER NOT NULL, `rmsDbfs` REAL NOT NULL, `peak` REAL NOT NULL, `clippedFraction` REAL NOT NULL, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`slot`) REFERENCES `profiles`(`slot`) ON UPDATE NO ACTION ON DELETE CASCADE )");
    }

    public static void createIndexes(DatabaseConnection db) {
        db.execSql("CREATE INDEX IF NOT EXISTS `index_samples_slot` ON `samples` (`slot`)");
    }
}
