// Stand-in for androidx.compose.foundation.text.HandleState under an invented name.
package app.actions;

public enum SaveBlock {
    None,
    Selection,
    Cursor
}
