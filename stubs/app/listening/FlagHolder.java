// Stand-in for kotlin.jvm.internal.Ref.BooleanRef (a captured mutable Boolean) under an invented name.
package app.listening;

public final class FlagHolder {
    public boolean interrupted;
}
