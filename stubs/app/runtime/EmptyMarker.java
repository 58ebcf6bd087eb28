// Stand-in for the Composer.Empty marker (r0.s0_2) under an invented name.
package app.runtime;

public interface EmptyMarker {
}
