/*
 * Defines and checks the SQLite schema at version 7: profiles, their samples and calibrations,
 * pending file deletions, and a log of detected sound events. a creates every table and records
 * the identity hash in Room's master table, and b drops the five data tables. d prepares each
 * opened connection, f removes stale FTS sync triggers, and g compares each table's actual shape
 * with the expected one. The definitions in a and the expectations in g describe the same schema
 * and must change together with the identity hash passed to the superclass.
 */
package app.calibration;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.ListIterator;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

import org.dallenex.app.data.ProfileDatabase_Impl;

import a.a_2;
import k5.Intrinsics;

public final class ProfileDatabaseOpenDelegate extends e4.e0_2 {
    public final ProfileDatabase_Impl database;

    public ProfileDatabaseOpenDelegate(ProfileDatabase_Impl database) {
        // The first hash string must equal the identity_hash that a inserts into
        // room_master_table.
        super(7, "f8a70f801309c06ab19dfe49474a07ec", "913f3bdaa0831b9de29dd528504c093c");
        this.database = database;
    }

    // Creates all tables and stores the schema identity hash.
    @Override
    public final void a(n4.a_2 connection) {
        Intrinsics.f("connection", connection);
        // profiles is created first because samples and calibrations declare foreign keys on
        // profiles(slot). With ON DELETE CASCADE, deleting a profile also deletes its samples and
        // its calibration row, but only while the connection has foreign_keys on, which d sets.
        SqlExecutor.execute(connection, "CREATE TABLE IF NOT EXISTS `profiles` (`slot` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `enabled` INTEGER NOT NULL, `sensitivity` INTEGER NOT NULL, `vibration` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `mode` TEXT NOT NULL DEFAULT 'AUTO', `speechText` TEXT NOT NULL DEFAULT '', `speechLanguage` TEXT NOT NULL DEFAULT '', `alertColor` TEXT NOT NULL DEFAULT 'PURPLE', PRIMARY KEY(`slot`))");
        SqlExecutor.execute(connection, "CREATE TABLE IF NOT EXISTS `samples` (`id` TEXT NOT NULL, `slot` INTEGER NOT NULL, `kind` TEXT NOT NULL, `sampleRate` INTEGER NOT NULL, `durationMs` INTEGER NOT NULL, `rmsDbfs` REAL NOT NULL, `peak` REAL NOT NULL, `clippedFraction` REAL NOT NULL, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`slot`) REFERENCES `profiles`(`slot`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Indexes the foreign key column so that cascading deletes and lookups of one profile's
        // samples need not scan the whole samples table.
        SqlExecutor.execute(connection, "CREATE INDEX IF NOT EXISTS `index_samples_slot` ON `samples` (`slot`)");
        SqlExecutor.execute(connection, "CREATE TABLE IF NOT EXISTS `file_deletions` (`id` TEXT NOT NULL, PRIMARY KEY(`id`))");
        SqlExecutor.execute(connection, "CREATE TABLE IF NOT EXISTS `calibrations` (`slot` INTEGER NOT NULL, `fingerprint` TEXT NOT NULL, `model` TEXT NOT NULL, `algorithm` TEXT NOT NULL, `payload` BLOB NOT NULL, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`slot`), FOREIGN KEY(`slot`) REFERENCES `profiles`(`slot`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // sound_events has a nullable slot and no foreign key, so events keep their rows after the
        // profile they name is deleted; AUTOINCREMENT ids are never reused.
        SqlExecutor.execute(connection, "CREATE TABLE IF NOT EXISTS `sound_events` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `slot` INTEGER, `name` TEXT NOT NULL, `detectedAt` INTEGER NOT NULL, `sessionOffsetMs` INTEGER NOT NULL, `processingMs` INTEGER NOT NULL, `notification` TEXT NOT NULL, `similarity` REAL, `serviceState` TEXT NOT NULL, `details` TEXT NOT NULL)");
        SqlExecutor.execute(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id 42 with INSERT OR REPLACE keeps a single row, so running a again overwrites
        // the stored hash instead of adding another.
        SqlExecutor.execute(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f8a70f801309c06ab19dfe49474a07ec')");
    }

    // Drops all tables.
    @Override
    public final void b(n4.a_2 connection) {
        Intrinsics.f("connection", connection);
        // room_master_table is left in place; only the five data tables are dropped.
        SqlExecutor.execute(connection, "DROP TABLE IF EXISTS `profiles`");
        SqlExecutor.execute(connection, "DROP TABLE IF EXISTS `samples`");
        SqlExecutor.execute(connection, "DROP TABLE IF EXISTS `file_deletions`");
        SqlExecutor.execute(connection, "DROP TABLE IF EXISTS `calibrations`");
        SqlExecutor.execute(connection, "DROP TABLE IF EXISTS `sound_events`");
    }

    @Override
    public final void c(n4.a_2 connection) {
        Intrinsics.f("connection", connection);
    }

    // Enables foreign keys and, unless the connection is read-only, prepares the modification log table.
    @Override
    public final void d(n4.a_2 connection) {
        Intrinsics.f("connection", connection);
        // Foreign-key enforcement is per connection in SQLite, so it is switched on at every open;
        // without it the CASCADE clauses in a would not fire.
        SqlExecutor.execute(connection, "PRAGMA foreign_keys = ON");
        e4.h_2 manager = this.database.e();
        e4.s0_2 tracker = manager.b;
        n4.c_2 statement = connection.P("PRAGMA query_only");
        boolean queryOnly;
        try {
            statement.K();
            queryOnly = statement.D();
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                a_2.l(statement, th);
            }
        }
        a_2.l(statement, null);
        if (!queryOnly) {
            SqlExecutor.execute(connection, "PRAGMA temp_store = MEMORY");
            SqlExecutor.execute(connection, "PRAGMA recursive_triggers = 1");
            // Dropping before the CREATE ... IF NOT EXISTS gives each writable open an empty
            // modification log instead of one left over from earlier use of the connection.
            SqlExecutor.execute(connection, "DROP TABLE IF EXISTS room_table_modification_log");
            if (tracker.d) {
                SqlExecutor.execute(connection, "CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)");
            } else {
                SqlExecutor.execute(connection, s5.l_2.D("CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)", "TEMP", ""));
            }
            e4.l_2 tableStates = tracker.h;
            ReentrantLock reentrantLock = tableStates.a;
            // The flag is written while holding tableStates' ReentrantLock, and the unlock sits in
            // finally so a failure cannot leave the lock held.
            reentrantLock.lock();
            try {
                tableStates.d = true;
            } finally {
                reentrantLock.unlock();
            }
        }
        synchronized (manager.h) {
        }
    }

    @Override
    public final void e(n4.a_2 connection) {
        Intrinsics.f("connection", connection);
    }

    // Drops leftover FTS content sync triggers.
    @Override
    public final void f(n4.a_2 connection) {
        Intrinsics.f("connection", connection);
        // All trigger names are gathered before any DROP runs, so the schema is not changed while
        // the sqlite_master query is still being read.
        java.util.ArrayList<Object> triggers = q2.e_2.m();
        n4.c_2 statement = connection.P("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
            while (statement.K()) {
                triggers.add(statement.k(0));
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                a_2.l(statement, th);
            }
        }
        a_2.l(statement, null);
        ListIterator iterator = q2.e_2.h(triggers).listIterator(0);
        while (true) {
            if (!iterator.hasNext()) {
                return;
            }
            String triggerName = (String) iterator.next();
            // a creates no FTS tables, so this schema defines none of the room_fts_content_sync_
            // triggers; IF EXISTS keeps the drop harmless if a trigger is already gone.
            if (s5.l_2.E(triggerName, "room_fts_content_sync_")) {
                SqlExecutor.execute(connection, "DROP TRIGGER IF EXISTS ".concat(triggerName));
            }
        }
    }

    // Compares the expected schema of each table with the one found in the database.
    @Override
    public final e4.d0_2 g(n4.a_2 connection) {
        Intrinsics.f("connection", connection);
        Map linkedHashMap = new LinkedHashMap();
        // The arguments mirror the CREATE TABLE in a: declared type, true where the column is NOT
        // NULL, and 1 only for the PRIMARY KEY column.
        linkedHashMap.put("slot", new j4.g_2("slot", "INTEGER", true, 1, null, 1));
        linkedHashMap.put("name", new j4.g_2("name", "TEXT", true, 0, null, 1));
        linkedHashMap.put("description", new j4.g_2("description", "TEXT", true, 0, null, 1));
        linkedHashMap.put("enabled", new j4.g_2("enabled", "INTEGER", true, 0, null, 1));
        linkedHashMap.put("sensitivity", new j4.g_2("sensitivity", "INTEGER", true, 0, null, 1));
        linkedHashMap.put("vibration", new j4.g_2("vibration", "INTEGER", true, 0, null, 1));
        linkedHashMap.put("createdAt", new j4.g_2("createdAt", "INTEGER", true, 0, null, 1));
        // Defaults are spelled with their SQL quotes, exactly as in the DEFAULT clauses of a:
        // 'AUTO', '' and 'PURPLE'.
        linkedHashMap.put("mode", new j4.g_2("mode", "TEXT", true, 0, "'AUTO'", 1));
        linkedHashMap.put("speechText", new j4.g_2("speechText", "TEXT", true, 0, "''", 1));
        linkedHashMap.put("speechLanguage", new j4.g_2("speechLanguage", "TEXT", true, 0, "''", 1));
        linkedHashMap.put("alertColor", new j4.g_2("alertColor", "TEXT", true, 0, "'PURPLE'", 1));
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        LinkedHashSet linkedHashSet2 = new LinkedHashSet();
        j4.j_2 profilesExpected = new j4.j_2("profiles", linkedHashMap, linkedHashSet, linkedHashSet2);
        // Tables are checked in the order a creates them. The first mismatch returns a failing
        // result carrying both descriptions, and later tables are not checked.
        j4.j_2 profilesFound = m5.a_2.L(connection, "profiles");
        if (!profilesExpected.equals(profilesFound)) {
            return new e4.d0_2("profiles(org.dallenex.app.data.ProfileEntity).\n Expected:\n" + profilesExpected + "\n Found:\n" + profilesFound, false);
        }
        Map linkedHashMap2 = new LinkedHashMap();
        linkedHashMap2.put("id", new j4.g_2("id", "TEXT", true, 1, null, 1));
        linkedHashMap2.put("slot", new j4.g_2("slot", "INTEGER", true, 0, null, 1));
        linkedHashMap2.put("kind", new j4.g_2("kind", "TEXT", true, 0, null, 1));
        linkedHashMap2.put("sampleRate", new j4.g_2("sampleRate", "INTEGER", true, 0, null, 1));
        linkedHashMap2.put("durationMs", new j4.g_2("durationMs", "INTEGER", true, 0, null, 1));
        linkedHashMap2.put("rmsDbfs", new j4.g_2("rmsDbfs", "REAL", true, 0, null, 1));
        linkedHashMap2.put("peak", new j4.g_2("peak", "REAL", true, 0, null, 1));
        linkedHashMap2.put("clippedFraction", new j4.g_2("clippedFraction", "REAL", true, 0, null, 1));
        linkedHashMap2.put("createdAt", new j4.g_2("createdAt", "INTEGER", true, 0, null, 1));
        LinkedHashSet linkedHashSet3 = new LinkedHashSet();
        // Mirrors the samples foreign key in a: parent profiles, ON DELETE CASCADE, ON UPDATE NO
        // ACTION, slot to slot.
        linkedHashSet3.add(new j4.h_2("profiles", "CASCADE", "NO ACTION", q2.e_2.x("slot"), q2.e_2.x("slot")));
        LinkedHashSet linkedHashSet4 = new LinkedHashSet();
        // Mirrors index_samples_slot in a: not UNIQUE, with one ascending slot column.
        linkedHashSet4.add(new j4.i_2("index_samples_slot", false, q2.e_2.x("slot"), q2.e_2.x("ASC")));
        j4.j_2 samplesExpected = new j4.j_2("samples", linkedHashMap2, linkedHashSet3, linkedHashSet4);
        j4.j_2 samplesFound = m5.a_2.L(connection, "samples");
        if (!samplesExpected.equals(samplesFound)) {
            return new e4.d0_2("samples(org.dallenex.app.data.SampleEntity).\n Expected:\n" + samplesExpected + "\n Found:\n" + samplesFound, false);
        }
        Map linkedHashMap3 = new LinkedHashMap();
        linkedHashMap3.put("id", new j4.g_2("id", "TEXT", true, 1, null, 1));
        LinkedHashSet linkedHashSet5 = new LinkedHashSet();
        LinkedHashSet linkedHashSet6 = new LinkedHashSet();
        j4.j_2 deletionsExpected = new j4.j_2("file_deletions", linkedHashMap3, linkedHashSet5, linkedHashSet6);
        j4.j_2 deletionsFound = m5.a_2.L(connection, "file_deletions");
        if (!deletionsExpected.equals(deletionsFound)) {
            return new e4.d0_2("file_deletions(org.dallenex.app.data.FileDeletionEntity).\n Expected:\n" + deletionsExpected + "\n Found:\n" + deletionsFound, false);
        }
        Map linkedHashMap4 = new LinkedHashMap();
        linkedHashMap4.put("slot", new j4.g_2("slot", "INTEGER", true, 1, null, 1));
        linkedHashMap4.put("fingerprint", new j4.g_2("fingerprint", "TEXT", true, 0, null, 1));
        linkedHashMap4.put("model", new j4.g_2("model", "TEXT", true, 0, null, 1));
        linkedHashMap4.put("algorithm", new j4.g_2("algorithm", "TEXT", true, 0, null, 1));
        linkedHashMap4.put("payload", new j4.g_2("payload", "BLOB", true, 0, null, 1));
        linkedHashMap4.put("createdAt", new j4.g_2("createdAt", "INTEGER", true, 0, null, 1));
        LinkedHashSet linkedHashSet7 = new LinkedHashSet();
        linkedHashSet7.add(new j4.h_2("profiles", "CASCADE", "NO ACTION", q2.e_2.x("slot"), q2.e_2.x("slot")));
        LinkedHashSet linkedHashSet8 = new LinkedHashSet();
        j4.j_2 calibrationsExpected = new j4.j_2("calibrations", linkedHashMap4, linkedHashSet7, linkedHashSet8);
        j4.j_2 calibrationsFound = m5.a_2.L(connection, "calibrations");
        if (!calibrationsExpected.equals(calibrationsFound)) {
            return new e4.d0_2("calibrations(org.dallenex.app.data.CalibrationEntity).\n Expected:\n" + calibrationsExpected + "\n Found:\n" + calibrationsFound, false);
        }
        Map linkedHashMap5 = new LinkedHashMap();
        linkedHashMap5.put("id", new j4.g_2("id", "INTEGER", true, 1, null, 1));
        // slot and similarity carry false here because the CREATE TABLE in a leaves them nullable;
        // every other column in g carries true and is NOT NULL there.
        linkedHashMap5.put("slot", new j4.g_2("slot", "INTEGER", false, 0, null, 1));
        linkedHashMap5.put("name", new j4.g_2("name", "TEXT", true, 0, null, 1));
        linkedHashMap5.put("detectedAt", new j4.g_2("detectedAt", "INTEGER", true, 0, null, 1));
        linkedHashMap5.put("sessionOffsetMs", new j4.g_2("sessionOffsetMs", "INTEGER", true, 0, null, 1));
        linkedHashMap5.put("processingMs", new j4.g_2("processingMs", "INTEGER", true, 0, null, 1));
        linkedHashMap5.put("notification", new j4.g_2("notification", "TEXT", true, 0, null, 1));
        linkedHashMap5.put("similarity", new j4.g_2("similarity", "REAL", false, 0, null, 1));
        linkedHashMap5.put("serviceState", new j4.g_2("serviceState", "TEXT", true, 0, null, 1));
        linkedHashMap5.put("details", new j4.g_2("details", "TEXT", true, 0, null, 1));
        LinkedHashSet linkedHashSet9 = new LinkedHashSet();
        LinkedHashSet linkedHashSet10 = new LinkedHashSet();
        j4.j_2 eventsExpected = new j4.j_2("sound_events", linkedHashMap5, linkedHashSet9, linkedHashSet10);
        j4.j_2 eventsFound = m5.a_2.L(connection, "sound_events");
        // Only when all five tables match does g return a result with no message and true.
        return !eventsExpected.equals(eventsFound) ? new e4.d0_2("sound_events(org.dallenex.app.data.SoundEventEntity).\n Expected:\n" + eventsExpected + "\n Found:\n" + eventsFound, false) : new e4.d0_2((String) null, true);
    }
}
