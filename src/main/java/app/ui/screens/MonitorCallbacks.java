/*
 * Holds two public, non-final callback fields with no accessors, so any holder can read or replace
 * them.
 */
package app.ui.screens;

/** The main screen's callbacks as its tabs read them (EnrollmentCallbacks is one): objects opens a slot, onValueChange retries the queued deletions. */
public abstract class MonitorCallbacks {
    public j5.c_2 objects;
    public j5.a_2 onValueChange;
}
