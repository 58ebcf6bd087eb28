// Stand-in for androidx.compose.runtime.Pending under an invented name: its groups' KeyInfos in order.
package app.state;

public final class EntryList {
    public final java.util.ArrayList entries;

    public EntryList(java.util.ArrayList entries) {
        this.entries = entries;
    }
}
