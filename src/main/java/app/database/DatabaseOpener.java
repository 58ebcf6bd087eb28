/*
 * Closeable source of database connections that reports its name and toggles write-ahead logging.
 */
package app.database;

import java.io.Closeable;

public interface DatabaseOpener extends Closeable {
    String getDatabaseName();

    DatabaseConnection openConnection();

    void setWriteAheadLoggingEnabled(boolean enabled);
}
