/*
 * One callback class for several unrelated one-argument actions that each use a single captured
 * string: SQLite reads and deletes keyed by id, semantics property setters, text joining and
 * slicing by an index range. The salt chosen at construction picks the branch, and the argument
 * must have the type that branch casts it to. Each database branch prepares one statement, binds
 * the string as parameter 1 and closes the statement before it returns or rethrows.
 */
package app.calibration;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import app.functions.Block;
import kotlin.Unit;
import app.ranges.IntProgression;
import app.ranges.IntRange;
import app.reflect.KProperty;
import k5.Intrinsics;
import app.semantics.Accessors;
import app.semantics.SemanticsKey;
import app.semantics.SemanticsProperties;
import app.semantics.SemanticsScope;
import app.text.StringUtils;

public final class SampleQueryAction implements Block {
    public final int salt;
    /**
     * The captured string: a row id for salts 0 to 2, a property value for 3 to 6, a prefix for 7
     * and the source text for every other salt.
     */
    public final String $startIndex;

    public SampleQueryAction(String value, int salt) {
        this.salt = salt;
        this.$startIndex = value;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.salt) {
            case 0:
                SQLiteConnection connection = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter("_connection", connection);
                String str4 = this.$startIndex;
                SQLiteStatement prepare = connection.prepare("SELECT * FROM samples WHERE id = ?");
                SampleEntity sampleEntity;
                try {
                    prepare.bindText(1, str4);
                    // Resolves each column by name once, before stepping, so the mapping below
                    // does not depend on the order of columns in the table.
                    int columnIndex = CursorUtil.getColumnIndex(prepare, "id");
                    int columnIndex2 = CursorUtil.getColumnIndex(prepare, "slot");
                    int columnIndex3 = CursorUtil.getColumnIndex(prepare, "kind");
                    int columnIndex4 = CursorUtil.getColumnIndex(prepare, "sampleRate");
                    int columnIndex5 = CursorUtil.getColumnIndex(prepare, "durationMs");
                    int columnIndex6 = CursorUtil.getColumnIndex(prepare, "rmsDbfs");
                    int columnIndex7 = CursorUtil.getColumnIndex(prepare, "peak");
                    int columnIndex8 = CursorUtil.getColumnIndex(prepare, "clippedFraction");
                    int columnIndex9 = CursorUtil.getColumnIndex(prepare, "createdAt");
                    // Reads only the first matching row; when no row matches, the result is null.
                    if (prepare.step()) {
                        // Integer columns come back as long and are narrowed to int for slot and
                        // sampleRate; REAL columns come back as double and are narrowed to float
                        // for the three level measurements.
                        sampleEntity = new SampleEntity(prepare.getText(columnIndex), (int) prepare.getLong(columnIndex2), prepare.getText(columnIndex3), (int) prepare.getLong(columnIndex4), prepare.getLong(columnIndex5), (float) prepare.getDouble(columnIndex6), (float) prepare.getDouble(columnIndex7), (float) prepare.getDouble(columnIndex8), prepare.getLong(columnIndex9));
                    } else {
                        sampleEntity = null;
                    }
                    return sampleEntity;
                } finally {
                    prepare.close();
                }
            case 1:
                SQLiteConnection connection2 = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter("_connection", connection2);
                String str5 = this.$startIndex;
                // Removes the file_deletions entry with this id. step runs the statement once and
                // its result is ignored, so an id with no row is not an error.
                SQLiteStatement prepare2 = connection2.prepare("DELETE FROM file_deletions WHERE id = ?");
                try {
                    prepare2.bindText(1, str5);
                    prepare2.step();
                    prepare2.close();
                    return Unit.INSTANCE;
                } catch (Throwable th) {
                    prepare2.close();
                    throw th;
                }
            case 2:
                SQLiteConnection connection3 = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter("_connection", connection3);
                String str6 = this.$startIndex;
                SQLiteStatement prepare3 = connection3.prepare("DELETE FROM samples WHERE id = ?");
                try {
                    prepare3.bindText(1, str6);
                    prepare3.step();
                    prepare3.close();
                    return Unit.INSTANCE;
                } catch (Throwable th2) {
                    prepare3.close();
                    throw th2;
                }
            case 3:
                SemanticsScope semanticsScope = (SemanticsScope) obj;
                Intrinsics.checkNotNullParameter("$this$semantics", semanticsScope);
                SemanticsProperties.setString(semanticsScope, this.$startIndex);
                // Unlike salt 4, also sets the int property, to 0.
                SemanticsProperties.setInt(semanticsScope, 0);
                return Unit.INSTANCE;
            case 4:
                SemanticsScope semanticsScope2 = (SemanticsScope) obj;
                Intrinsics.checkNotNullParameter("$this$semantics", semanticsScope2);
                SemanticsProperties.setString(semanticsScope2, this.$startIndex);
                return Unit.INSTANCE;
            case 5:
                SemanticsScope semanticsScope3 = (SemanticsScope) obj;
                KProperty[] kPropertyArr = SemanticsProperties.properties;
                SemanticsKey semanticsKey = Accessors.STRING_PROPERTY;
                KProperty kProperty = SemanticsProperties.properties[2];
                semanticsKey.set(semanticsScope3, this.$startIndex);
                return Unit.INSTANCE;
            case 6:
                SemanticsScope semanticsScope4 = (SemanticsScope) obj;
                KProperty[] kPropertyArr2 = SemanticsProperties.properties;
                semanticsScope4.set(Accessors.TEXT_PROPERTY, this.$startIndex);
                return Unit.INSTANCE;
            case 7:
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter("it", str2);
                String str7 = this.$startIndex;
                // Blank input replaces the prefix only when it is at least as long; non-blank
                // input is appended. With prefix "ab", input "x" gives "abx", a blank input of
                // length 3 gives that input, and a blank input of length 1 gives "ab".
                if (StringUtils.isBlank(str2)) {
                    if (str2.length() >= str7.length()) {
                        str7 = str2;
                    }
                } else {
                    str7 = str7 + str2;
                }
                return str7;
            default:
                // Default branch for salt 8 and above or any negative salt. last is inclusive,
                // hence the + 1: for text "hello" and range 1..3 it returns "ell", and a range
                // past the end throws from subSequence.
                IntProgression intRange = (IntRange) obj;
                Intrinsics.checkNotNullParameter("it", intRange);
                String str8 = this.$startIndex;
                return str8.subSequence(intRange.first, intRange.last + 1).toString();
        }
    }
}
