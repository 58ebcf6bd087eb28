/*
 * Gives callers that take a zero-argument function the elapsed time since boot, in milliseconds,
 * boxed as a Long, through the single shared INSTANCE.
 */
package app.screens;

import android.os.SystemClock;

import j5.Function0;

/** Function reference to SystemClock.elapsedRealtime(). */
public final class ElapsedRealtimeSource extends k5.j_2 implements Function0 {
    public static final ElapsedRealtimeSource INSTANCE;

    public ElapsedRealtimeSource(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object a() { return SystemClock.elapsedRealtime(); }

    static {
        INSTANCE = new ElapsedRealtimeSource(0, SystemClock.class, "elapsedRealtime", "elapsedRealtime()J", 0);
    }
}
