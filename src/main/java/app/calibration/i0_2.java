/*
 * Copies the library's pendingDeletions into c once, at construction; later changes to the library
 * don't show here.
 */
package app.calibration;

/** StartedFlow (the profile library) under its obfuscated name, as the library's cards read it: c its pending deletions. */
public final class i0_2 {
    public final int c;

    public i0_2(StartedFlow library) {
        this.c = library.pendingDeletions;
    }
}
