// Stand-in for androidx.compose.animation.core.TargetBasedAnimation under an invented name: c the target, b the value at a play
// time, g whether it has finished by then.
package n;

public abstract class TargetAnimation {
    public Object c;

    public abstract Object b(long playTimeNanos);

    public abstract boolean g(long playTimeNanos);
}
