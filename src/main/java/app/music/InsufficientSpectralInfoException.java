package app.music;

/** Thrown when a music sample shows too little changing spectrum. */
public final class InsufficientSpectralInfoException extends IllegalArgumentException {
    /**
     * Being an IllegalArgumentException, it is caught by any handler for bad arguments.
     */
    public InsufficientSpectralInfoException() {
        super("Not enough changing spectral information in music sample");
    }
}
