// Stand-in for a Compose UI node type under an invented name (only named in ui.compose.Measurer's signatures; no member is called).
package ui.layout;

public interface Measurable {}
