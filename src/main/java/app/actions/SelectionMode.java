/*
 * Three states, in order: no selection, a selection, or a cursor.
 */
package app.actions;

public enum SelectionMode {
    None,
    Selection,
    Cursor;

    SelectionMode() {
    }
}
