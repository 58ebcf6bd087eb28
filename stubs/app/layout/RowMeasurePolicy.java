// Stand-in for androidx.compose.foundation.layout.RowMeasurePolicy under an invented name (a2.p0_2 is the measure policy).
package app.layout;

public interface RowMeasurePolicy extends a2.p0_2 {
}
