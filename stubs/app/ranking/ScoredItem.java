// Stand-in for an element sorted by score in an R8 comparator group, under an invented name.
package app.ranking;

public class ScoredItem {
    public final Float score;

    public ScoredItem(Float score) {
        this.score = score;
    }
}
