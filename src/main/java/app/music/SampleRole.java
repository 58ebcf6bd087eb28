package app.music;

/** The kind of sample being recorded: the target sound or the background. */
public enum SampleRole { TARGET, BACKGROUND }
