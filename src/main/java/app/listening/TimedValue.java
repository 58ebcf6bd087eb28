package app.listening;

/** A string value together with a timestamp. */
public final class TimedValue {
    public volatile long timestamp;
    public volatile String value;
}
