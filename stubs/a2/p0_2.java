// Stand-in for androidx.compose.ui.layout.MeasurePolicy under its obfuscated name (nothing is measured here).
package a2;

public interface p0_2 {
}
