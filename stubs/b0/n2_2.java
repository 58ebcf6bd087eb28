// Stand-in for androidx.compose.foundation.text.UndoManager under its obfuscated name.
package b0;

/**
 * Keeps no history, unlike Compose's UndoManager, which stacks earlier field values for undo and
 * redo.
 */
public class n2_2 {
}
