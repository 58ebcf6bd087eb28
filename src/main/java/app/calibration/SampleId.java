/*
 * Wraps a single id string, the one column of the file_deletions table. equals and hashCode use
 * that id alone, and toString labels it FileDeletionEntity, the name the schema check reports for
 * that table.
 */
package app.calibration;

import k5.Intrinsics;

public final class SampleId {
    public final String id;

    public SampleId(String id) {
        Intrinsics.f("id", id);
        this.id = id;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SampleId)) {
            return false;
        }
        return Intrinsics.b(this.id, ((SampleId) obj).id);
    }

    @Override
    public final int hashCode() {
        return this.id.hashCode();
    }

    @Override
    public final String toString() {
        return "FileDeletionEntity(id=" + this.id + ")";
    }
}
