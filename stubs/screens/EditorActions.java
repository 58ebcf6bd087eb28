// Stand-in for a slot editor's callbacks under an invented name.
package screens;

public class EditorActions {
    public functions.Block onUpdate;
}
