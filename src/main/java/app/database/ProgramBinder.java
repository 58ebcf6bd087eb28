/*
 * Closeable binder of values to numbered parameters; bindBlob and bindDouble take the value first,
 * while the others take the index first.
 */
package app.database;

import java.io.Closeable;

public interface ProgramBinder extends Closeable {
    void bindBlob(byte[] value, int index);

    void bindDouble(double value, int index);

    void bindLong(int index, long value);

    void bindNull(int index);

    void bindString(int index, String value);

    void clearBindings();
}
