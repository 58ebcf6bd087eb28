// Stand-in for an element sorted by score in an R8 comparator group, under an invented name.
package app.ranking;

public class RankedItem {
    public final Float score;

    public RankedItem(Float score) {
        this.score = score;
    }
}
