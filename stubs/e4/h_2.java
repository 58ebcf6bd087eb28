// Stand-in for androidx.room.InvalidationTracker as Room's inlined onOpen reads it: b its trigger tracker, h its lock.
package e4;

import java.lang.reflect.Field;

import androidx.room.InvalidationTracker;
import androidx.room.ObservedTableStates;
import androidx.room.RoomDatabase;
import androidx.room.TriggerBasedInvalidationTracker;

public final class h_2 {
    public final s0_2 b;
    public final Object h;

    public h_2(RoomDatabase database, InvalidationTracker tracker) {
        this.h = tracker;
        // Reads Room's private fields by reflection, unlike the real class; a field name the
        // runtime lacks throws IllegalStateException.
        Object implementation = field(InvalidationTracker.class, tracker, "implementation");
        ObservedTableStates states = (ObservedTableStates) field(TriggerBasedInvalidationTracker.class, implementation, "observedTableStates");
        this.b = new s0_2(database.getUseTempTrackingTable$room_runtime(), new l_2(states));
    }

    private static Object field(Class<?> owner, Object target, String name) {
        try {
            Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
