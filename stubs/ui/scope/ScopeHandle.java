// Stand-in for a Compose UI handle under an invented name: close() ends what it holds.
package ui.scope;

public interface ScopeHandle {
    void close();
}
