// Stand-in for androidx.compose.foundation.layout.UnionInsets under an invented name: both insets, the larger side wins.
package layout;

public final class CombinedInsets {
    public final SystemInsets first;
    public final FixedInsets second;

    public CombinedInsets(SystemInsets first, FixedInsets second) {
        this.first = first;
        this.second = second;
    }
}
