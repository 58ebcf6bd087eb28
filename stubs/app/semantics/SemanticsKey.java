// Stand-in for Compose's SemanticsPropertyKey under an invented name.
package app.semantics;

public final class SemanticsKey {
    public final String name;

    public SemanticsKey(String name) {
        this.name = name;
    }

    public void set(SemanticsScope scope, Object value) {
        scope.set(this, value);
    }
}
