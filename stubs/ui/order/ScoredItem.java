// Stand-in for an element of Compose's semantics ordering under an invented name: its key and rank.
package ui.order;

public class ScoredItem {
    public final Object key;
    public final int rank;

    public ScoredItem(Object key, int rank) {
        this.key = key;
        this.rank = rank;
    }
}
