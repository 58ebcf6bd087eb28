/*
 * Exposes the library's profiles as a raw, publicly assignable List with no element type.
 */
package app.core;

/** The profile library as the main screen's root reads it (StartedFlow is one): its profiles. */
public abstract class ProfileList {
    public java.util.List profiles;
}
