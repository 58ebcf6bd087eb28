// Stand-in for a Compose UI type under an invented name (only named in ui.compose.Measurer's signature; no member is called).
package ui.geometry;

public interface Brush {}
