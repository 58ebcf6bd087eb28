/*
 * Rejects target and background recordings that cannot be told apart.
 */
package app.music;

public final class NonSeparableRecordingException extends IllegalArgumentException {

  public NonSeparableRecordingException() {
    super("Independent recordings do not separate target and background");
  }
}
