// Stand-in for androidx.room.ObservedTableStates as Room's inlined onOpen writes it: setting d (needsSync) under lock a forces the real next trigger sync.
package e4;

import java.util.concurrent.locks.ReentrantLock;

import androidx.room.ObservedTableStates;

public final class l_2 {
    public boolean d;
    public final ReentrantLock a;

    public l_2(ObservedTableStates states) {
        this.a = new ReentrantLock() {
            @Override
            public void unlock() {
                super.unlock();
                if (d) {
                    d = false;
                    states.forceNeedSync$room_runtime();
                }
            }
        };
    }
}
