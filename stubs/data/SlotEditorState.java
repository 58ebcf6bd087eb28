// Stand-in for a slot editor's state under an invented name.
package data;

public class SlotEditorState {
    public model.SlotSettings settings;
}
