// Stand-in for Compose's SemanticsPropertyReceiver under an invented name.
package app.semantics;

public interface SemanticsScope {
    void set(SemanticsKey key, Object value);
}
