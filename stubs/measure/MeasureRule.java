// Stand-in for androidx.compose.ui.layout.MeasurePolicy under an invented name (a2.p0_2; nothing is measured here).
package measure;

public interface MeasureRule extends a2.p0_2 {
}
