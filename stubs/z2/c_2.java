// Stand-in for androidx.compose.ui.unit.Density under its obfuscated name.
package z2;

public interface c_2 {
}
