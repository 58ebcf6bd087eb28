/*
 * Marker type: an AutoCloseable that declares no members of its own.
 */
package app.music;

public interface ClosableHandle extends AutoCloseable { }
