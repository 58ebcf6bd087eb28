// Stand-in for Compose's empty DisposableEffectResult under an invented name.
package pending;

public final class NoOpDisposable {
}
