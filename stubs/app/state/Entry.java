// Stand-in for androidx.compose.runtime.KeyInfo under an invented name: a group's key and its object key (tag).
package app.state;

public final class Entry {
    public final int key;
    public final Object tag;

    public Entry(int key, Object tag) {
        this.key = key;
        this.tag = tag;
    }
}
