// Stand-in for androidx.room.TriggerBasedInvalidationTracker as Room's inlined onOpen reads it: d useTempTable, h its table states.
package e4;

public final class s0_2 {
    public final boolean d;
    public final l_2 h;

    public s0_2(boolean useTempTable, l_2 tableStates) {
        this.d = useTempTable;
        this.h = tableStates;
    }
}
