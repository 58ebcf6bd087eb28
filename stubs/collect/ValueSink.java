// Stand-in for a Compose runtime value set (MutableScatterSet) under an invented name.
package collect;

public interface ValueSink {
    void add(Object value);
}
