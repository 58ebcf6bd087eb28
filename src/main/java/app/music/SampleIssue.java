package app.music;

/** Problems found in a recorded sample. */
public enum SampleIssue {
    /**
     * The order of the constants fixes their ordinal values.
     */
    TOO_SHORT,
    TOO_QUIET,
    CLIPPING,
}
