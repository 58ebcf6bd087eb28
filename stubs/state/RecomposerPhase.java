// Stand-in for androidx.compose.runtime.Recomposer.State under an invented name.
package state;

public enum RecomposerPhase {
    ShutDown,
}
