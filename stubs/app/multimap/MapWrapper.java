// Stand-in for androidx.compose.runtime's MultiValueMap under an invented name: a map whose value is one entry or a list of them.
package app.multimap;

public final class MapWrapper {
    public final app.collection.ArrayMap map;

    public MapWrapper(app.collection.ArrayMap map) {
        this.map = map;
    }
}
