/*
 * Immutable value for a history screen that holds a load flag, an event list and an error flag.
 * Equality, hashing and text all use all three fields.
 */
package app.ui.screens;

import java.util.List;

import k5.Intrinsics;

import w4.EmptyList;

public final class HistoryState {
    public final boolean error;
    public final List events;
    public final boolean loaded;

    // Each set bit in mask replaces the matching argument with its default.
    public HistoryState(List events, int mask) {
        // Mask bits map as 1 to loaded, 2 to events and 4 to error. For example, mask 6 gives
        // loaded true, an empty list and error false, while mask 0 keeps the given list and sets
        // both flags true.
        List loaded = events;
        if ((mask & 2) != 0) {
            loaded = EmptyList.INSTANCE;
        }
        boolean error = (mask & 4) == 0;
        // The null check runs after the substitution, so a null list is accepted whenever bit 2 is
        // set.
        Intrinsics.checkNotNullParameter("events", loaded);
        this.loaded = (mask & 1) != 0 ? false : true;
        this.events = loaded;
        this.error = error;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HistoryState)) {
            return false;
        }
        HistoryState historyState = (HistoryState) obj;
        return this.loaded == historyState.loaded && Intrinsics.areEqual(this.events, historyState.events) && this.error == historyState.error;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.error) + ((this.events.hashCode() + (Boolean.hashCode(this.loaded) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "HistoryState(loaded=" + this.loaded + ", events=" + this.events + ", error=" + this.error + ")";
    }
}
