// Stand-in for Compose's DisposableEffect results (onDispose lambdas, by kind) merged under an invented name.
package app.actions;

public final class DisposableCallback {
    public final int kind;
    public final Object receiver;
    public final Object argument;

    public DisposableCallback(int kind, Object receiver, Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }
}
