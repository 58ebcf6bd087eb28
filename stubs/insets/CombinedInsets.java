// Stand-in for androidx.compose.foundation.layout.UnionInsets under an invented name.
package insets;

public class CombinedInsets extends InsetsValue {
    public final InsetsValue first;
    public final InsetsValue second;

    public CombinedInsets(InsetsValue first, InsetsValue second) {
        this.first = first;
        this.second = second;
    }
}
