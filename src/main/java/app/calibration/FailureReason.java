package app.calibration;

/**
 * Why a speech pack operation failed.
 */
public enum FailureReason {

    /**
     * Kept in a fixed order; code reading the ordinal would shift if entries were reordered.
     */
    NETWORK,

    INTEGRITY,

    STORAGE,

    LIMIT,

    IN_USE,

    LISTENING,
}
