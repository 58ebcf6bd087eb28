/*
 * Pairs a Vosk model with a user count that starts at 1.
 */
package app.speech.align;

import org.vosk.Model;

public final class ModelEntry {

    public final Model model;
    /**
     * Mutable yet part of equals and hashCode, so an entry used as a hash-set element or map key
     * is found only while the count matches its value at insertion.
     */
    public int users;

    public ModelEntry(Model model) {
        this.model = model;
        this.users = 1;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ModelEntry)) {
            return false;
        }
        ModelEntry modelEntry = (ModelEntry) obj;
        if (!k5.l_2.b(this.model, modelEntry.model)) {
            return false;
        }
        return this.users == modelEntry.users;
    }

    public final int hashCode() {
        return Integer.hashCode(this.users) + (this.model.hashCode() * 31);
    }

    public final String toString() {
        int users = this.users;
        return "Entry(model=" + this.model + ", users=" + users + ")";
    }
}
