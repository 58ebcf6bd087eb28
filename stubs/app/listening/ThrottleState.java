// Stand-in for kotlin.jvm.internal.Ref.LongRef (a captured mutable Long) under an invented name.
package app.listening;

public final class ThrottleState {
    public long lastEnqueue;
}
