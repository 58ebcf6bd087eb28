// Stand-in for a Room-generated DAO implementation under an invented name.
package data;

public class SlotDao {
    public RowAdapter slotAdapter;
    public RowAdapter sampleAdapter;
    public RowAdapter stateAdapter;
}
